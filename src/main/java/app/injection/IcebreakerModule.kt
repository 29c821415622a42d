/*
 * Provides the public-profile repository and the view models of its onboarding and form. The
 * form's concrete class is chosen at creation from a Boolean that the caller passes.
 */
package app.injection

import icebreaker.viewmodel.EditIcebreakerViewModel
import icebreaker.viewmodel.InitConfigIcebreakerViewModel
import icebreaker.viewmodel.InitConfigLaterViewModel
import icebreaker.viewmodel.UpdateIcebreakerViewModel
import icebreakerdata.IcebreakerRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import viewmodel.OnboardingViewModel

/** The public profile: its repository over IcebreakerApi and the onboarding's and form's view models. */
val icebreakerModule = module {
    single { IcebreakerRepository(androidContext(), get()) }
    viewModel { InitConfigLaterViewModel(get(), get()) }
    // Declared as single, so one OnboardingViewModel instance is shared by every caller in the
    // container rather than one per screen.
    single { OnboardingViewModel(get()) }
    // The form edits the member's profile (isEdition) or prefills a first one
    viewModel<UpdateIcebreakerViewModel> { (isEdition: Boolean) ->
        if (isEdition) EditIcebreakerViewModel(get(), get(), get()) else InitConfigIcebreakerViewModel(get(), get(), get())
    }
}
