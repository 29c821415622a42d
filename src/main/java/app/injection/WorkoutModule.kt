/*
 * Provides the Compose workout feature: the Workouts service, three repositories shared as
 * singles, and view models for the training plan, editable program events, finishing a workout and
 * saving workouts or programs. Three of these view models read one parameter supplied by the
 * caller.
 */
package app.injection

import app.api.workout.WorkoutsApi
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import repositories.WorkoutRepository
import retrofit2.Retrofit
import workout.programs.viewmodel.GetCalendarProgramEventEditableViewModel
import workoutdata.WorkoutProgramsRepository
import viewmodel.FinishWorkoutScreenViewModel
import workout.home.viewmodels.HomeTrainingPlanViewModel
import workoutresume.WorkoutResumeRepository
import workout.savetomyworkouts.SaveProgramsToMyWorkoutsViewModel
import workout.savetomyworkouts.SaveWorkoutsToMyWorkoutsViewModel

/** The Compose workouts: the training plan, the workouts and programs, their view models. */
val workoutModule = module {
    single { WorkoutResumeRepository(androidContext(), get()) }
    viewModel { HomeTrainingPlanViewModel(get(), get()) }
    single<WorkoutsApi> { get<Retrofit>().create(WorkoutsApi::class.java) }
    single { WorkoutRepository(androidContext(), get()) }
    single { WorkoutProgramsRepository(androidContext(), get()) }
    viewModel { GetCalendarProgramEventEditableViewModel(get(), get()) }
    viewModel { parameters -> FinishWorkoutScreenViewModel(parameters.get(), get()) }
    // The caller's value goes last here but first in the program variant below, so each screen
    // must pass exactly what its own view model's constructor expects.
    viewModel { parameters -> SaveWorkoutsToMyWorkoutsViewModel(androidContext(), get(), get(), parameters.get()) }
    viewModel { parameters -> SaveProgramsToMyWorkoutsViewModel(parameters.get(), androidContext(), get(), get()) }
}
