package app.injection

import app.api.training.LangUserApi
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import viewmodel.WorkoutViewModel

/** The view-based training screens: the session's view model (built from its navigation arguments), the member's settings API. */
val trainingModule = module {
    single<LangUserApi> { get<Retrofit>().create(LangUserApi::class.java) }
    viewModel { parameters -> WorkoutViewModel(parameters.get(), androidContext(), get(), get()) }
}
