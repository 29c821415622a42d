/*
 * Booked and cancelled hub events reach the implementer as raw String bodies that it must parse
 * itself, while an error event carries a BookingException that may be null.
 */
package contracts

import bookingrepositories.WaitingListRepository.WaitingListType
import com.zalnerix.common.entities.api.signalr.BookingException
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile

/**
 * The actions of the booking detail screen beyond those its base view model declares, and the
 * booking hub's events it listens to.
 */
interface BookingDetailsContract {
    fun actionsInBooking(state: Int, deletingActivity: Boolean)
    fun onBookingBooked(body: String)
    fun onBookingCanceled(body: String)
    /**
     * Must cope with a null body, because an error may arrive with no exception attached.
     */
    fun onBookingError(body: BookingException?)
    fun searchPublicProfile(memberSelected: MemberPublicProfile)
    fun cancelToWaitingList()
    fun setCancelReason(reason: String)
    fun requestBookingPlaces()
    fun cancelBooking()
    fun onResume()
    fun addToWaitingList(type: WaitingListType)
    fun updateData()
}
