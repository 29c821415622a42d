/*
 * Wires the view-based training screens. The workout and add/replace view models take their first
 * argument from the caller's parametersOf, while the member-settings service and the calendar
 * repository are shared singles.
 */
package app.injection

import app.api.training.LangUserApi
import com.zalnerix.training.calendar.CalendarRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import viewmodel.AddOrReplaceViewModel
import viewmodel.WorkoutViewModel
import viewmodels.CalendarExerciseViewModel

/** The view-based training screens: the session's and the add / replace screen's view models (built from their navigation arguments), the member's settings API, the calendar's data and its day's session. */
val trainingModule = module {
    single<LangUserApi> { get<Retrofit>().create(LangUserApi::class.java) }
    viewModel { parameters -> WorkoutViewModel(parameters.get(), androidContext(), get(), get(), get()) }
    viewModel { parameters -> AddOrReplaceViewModel(parameters.get(), androidContext(), get()) }
    // A calendar repository distinct from the booking module's CalendarRepository; besides the
    // context, it takes two dependencies from the container.
    single { CalendarRepository(androidContext(), get(), get()) }
    viewModel { CalendarExerciseViewModel(get()) }
}
