package app.injection

import icebreaker.viewmodel.InitConfigLaterViewModel
import icebreakerdata.IcebreakerRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import viewmodel.OnboardingViewModel

/** The public profile: its repository over IcebreakerApi and the onboarding's view models. */
val icebreakerModule = module {
    single { IcebreakerRepository(androidContext(), get()) }
    viewModel { InitConfigLaterViewModel(get(), get()) }
    single { OnboardingViewModel(get()) }
}
