/*
 * Abstract base for the booking-details view model: it holds the settings, login and centers
 * repositories and declares the actions and flows a concrete view model must supply. The UI reads
 * state through observeUiState and one-off signals through observeUiEvents, and it calls the
 * abstract actions for seats, places, assistants, favourites and waiting-list choices.
 */
package app.booking.viewmodel

import androidx.lifecycle.ViewModel
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile
import repositories.CentersRepository
import repositories.LoginRepository
import settings.SettingsRepository
import bookingrepositories.WaitingListRepository
import customapp.CustomAppRepository
import kotlinx.coroutines.flow.StateFlow
import contracts.BookingDetailsContract

abstract class BookingDetailsBaseViewModel(
    protected val settingsRepository: SettingsRepository,
    val loginRepository: LoginRepository,
    val centersRepository: CentersRepository
) : ViewModel(), BookingDetailsContract {
    /**
     * This is read from settingsRepository at construction, so it stays fixed for the view model's
     * lifetime.
     */
    protected val customAppRepository: CustomAppRepository = settingsRepository.customAppRepository
    abstract fun updateFavoriteActivity(assignFavoriteActivityId: Int, isFavorite: Boolean)
    abstract fun getCreditsRedirectUrl(): String
    abstract fun getFeeRedirectUrl(): String
    abstract fun selectSeat(seatId: Int)
    abstract fun selectPlace(place: String)
    abstract fun loadActivities()
    abstract fun observeUiState(): StateFlow<BookingDetailsUiState>
    abstract fun toggleFavorite()
    abstract fun refresh()
    abstract fun selectAssistant(selectedAssistant: MemberPublicProfile)
    abstract fun setLoading(loading: Boolean)
    abstract fun clearSelection()
    abstract fun changeAssistantStatus(id: Int, status: Boolean)
    abstract fun observeUiEvents(): StateFlow<BookingDetailsUiEvent>
    abstract fun onActionSelected(action: WaitingListRepository.WaitingListType)
}
