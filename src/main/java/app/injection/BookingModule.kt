package app.injection

import app.booking.viewmodel.BookingResumeViewModel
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
import retrofit2.Retrofit
import settings.SettingsRepository

/** The booking timetable, its filter and the week calendars. */
val bookingModule = module {
    single { CustomAppRepository(androidContext()) }
    single { get<Retrofit>().create(CalendarBookingApi::class.java) }
    single<ICalendarRepository> { CalendarRepository(androidContext(), get()) }
    single { FavoriteActivitiesRepository(androidContext(), get()) }
    viewModel { BookingResumeViewModel(get(), get(), get()) }
    viewModel { FilterCalendarTypesViewModel(get()) }
    viewModel { params -> CalendarWeekSelectorViewModel(params.get()) }
}
