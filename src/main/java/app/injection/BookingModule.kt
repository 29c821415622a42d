/*
 * Registers with Koin the booking feature's network API, repositories and view models. Each single
 * is created lazily on its first get() and then shared across the whole container, while each
 * viewModel gives one instance per ViewModelStoreOwner. Resolution is lazy and by type across all
 * loaded modules, so the order of declarations here does not matter. It also means get() may pull
 * in types declared in other modules, such as the Retrofit instance.
 */
package app.injection

import app.booking.viewmodel.BookingDetailsViewModel
import app.booking.viewmodel.BookingResumeViewModel
import app.booking.viewmodel.ControlOtherAssistantsViewModel
import app.booking.viewmodel.OtherAssistantsBaseViewModel
import app.booking.viewmodel.CalendarRepository
import app.booking.viewmodel.FavoriteActivitiesRepository
import app.booking.viewmodel.FilterCalendarTypesViewModel
import app.booking.viewmodel.ICalendarRepository
import booking.CalendarBookingApi
import calendar.viewmodel.CalendarWeekSelectorViewModel
import customapp.CustomAppRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import bookingrepositories.WaitingListRepository
import repositories.CentersRepository
import repositories.LoginRepository
import repository.AccessRepository
import repository.AssignFavoriteActivitiesRepository
import repository.BookActivityRepository
import repository.BookingPlacesRepository
import repository.CalendarAppRepository
import repository.DeleteBookingRepository
import repository.DeleteFavoriteActivitiesRepository
import retrofit2.Retrofit
import settings.SettingsRepository

/** The booking timetable, its filter, the week calendars and the booking detail with its repositories. */
val bookingModule = module {
    single { CustomAppRepository(androidContext()) }
    // The Retrofit instance is not declared in this module; Koin throws at first resolution if no
    // loaded module provides one.
    single { get<Retrofit>().create(CalendarBookingApi::class.java) }
    // Bound only as ICalendarRepository, so consumers must request the interface; asking for
    // CalendarRepository itself finds no definition.
    single<ICalendarRepository> { CalendarRepository(androidContext(), get()) }
    single { FavoriteActivitiesRepository(androidContext(), get()) }
    viewModel { BookingResumeViewModel(get(), get(), get()) }
    viewModel { FilterCalendarTypesViewModel(get()) }
    // The week selector's single constructor argument comes from the caller's parametersOf, not
    // from the container.
    viewModel { params -> CalendarWeekSelectorViewModel(params.get()) }
    single { LoginRepository(get()) }
    single { CentersRepository(get()) }
    single { DeleteFavoriteActivitiesRepository(androidContext(), get()) }
    single { AssignFavoriteActivitiesRepository(androidContext(), get()) }
    single { BookingPlacesRepository(androidContext(), get()) }
    single { DeleteBookingRepository(androidContext(), get()) }
    single { BookActivityRepository(androidContext(), get()) }
    single { WaitingListRepository(androidContext(), get()) }
    single { AccessRepository(androidContext(), get()) }
    single { CalendarAppRepository(get()) }
    // The caller's parameters come first: a missing String falls back to an empty id, and the next
    // two become null when not passed. All remaining get() calls resolve from the container.
    viewModel { params ->
        BookingDetailsViewModel(
            params.getOrNull<String>() ?: "", params.getOrNull(), params.getOrNull(), get(), get(), get(), androidContext(),
            get(), get(), get(), get(), get(), get(), get(), get()
        )
    }
    // Registered under the base type, so screens ask for OtherAssistantsBaseViewModel and receive
    // the ControlOtherAssistantsViewModel implementation.
    viewModel<OtherAssistantsBaseViewModel> { params -> ControlOtherAssistantsViewModel(params.getOrNull(), get()) }
}
