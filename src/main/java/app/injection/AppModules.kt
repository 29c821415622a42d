/*
 * Wires the app's Koin graph. networkModule builds the HTTP client and Retrofit, and apiModule
 * turns each factory into a singleton API. appModule adds shared services and the home view model,
 * and appModules gathers every module for loading. Singletons are resolved by type through get()
 * and created on first request.
 */
package app.injection

import app.api.CentersApi
import app.api.DietApi
import app.api.FormApi
import app.api.IcebreakerApi
import app.api.InductionAssistantApi
import app.api.QuestionnaireApi
import app.api.ResetPasswordApi
import app.api.TemporaryPasswordApi
import app.api.training.AddOrReplaceApi
import app.api.training.BraroViaApi
import app.api.training.CalendarApi
import app.api.training.HistoricalSessionsApi
import app.api2.AddOrReplaceApiFactory
import app.api2.HeaderInterceptorFactory
import app.api2.AssignFavoriteActivitiesApiFactory
import app.api2.AssistantProgressDataApiFactory
import app.api2.BookActivityApiFactory
import app.api2.CalendarApiFactory
import app.api2.CentersApiFactory
import app.api2.ChangeLanguageApiFactory
import app.api2.ChangePasswordApiFactory
import app.api2.ChatApiFactory
import app.api2.CheckNotificationApiFactory
import app.api2.CustomAppApiFactory
import app.api2.DataDownloadSettingsApiFactory
import app.api2.DeleteAccountApiFactory
import app.api2.DeleteBookingApiFactory
import app.api2.DeleteFavoriteActivitiesApiFactory
import app.api2.DietApiFactory
import app.api2.EditSeriesApiFactory
import app.api2.FaceRecognitionApiFactory
import app.api2.FavoriteActivitiesApiFactory
import app.api2.GetScheduleTaskApiFactory
import app.api2.HistoricalSessionsApiFactory
import app.api2.HttpClientFactory
import app.api2.HttpLoggingFactory
import app.api2.IcebreakerApiFactory
import app.api2.InductionAssistantApiFactory
import app.api2.InductionQuestionnaireApiFactory
import app.api2.LoginApiFactory
import app.api2.LogoutApiFactory
import app.api2.PersonalDataApiFactory
import app.api2.QrBodytoneApiFactory
import app.api2.QuestionnaireApiFactory
import app.api2.ReservationHistoryApiFactory
import app.api2.ResetPasswordApiFactory
import app.api2.RewardsApiFactory
import app.api2.ScheduledVideoCallApiFactory
import app.api2.SelfTrainingApiFactory
import app.api2.TemporaryPasswordApiFactory
import app.api2.TrainingApiFactory
import app.api2.ValidateAccessApiFactory
import app.api2.VideoCallApiFactory
import app.api2.WaitingListApiFactory
import app.api2.WorkoutResumeApiFactory
import app.network.callbacks.DeferredCallAdapterFactory
import app.preferences.CenterPreferences
import app.preferences.LoginPreferences
import com.proyecto.sportium.R
import com.zalnerix.center.CenterInfoUseCase
import mm.HomeViewModel
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import services.FirstService
import services.SecondService
import services.ThirdService

/**
 * The HTTP stack: the HeaderInterceptor, the logging interceptor, the OkHttpClient and the Retrofit
 * instance that every API factory creates its interface from. The base URL is a string resource.
 */
val networkModule = module {
    // One preference store of each kind for the whole app, built on the application context.
    single { LoginPreferences(androidContext()) }
    single { CenterPreferences(androidContext()) }
    // The interceptor and logging singles are registered under the types their factories return.
    single(definition = HeaderInterceptorFactory)
    single(definition = HttpLoggingFactory)
    // The factory is called with this scope and its parameters, and the result is cast, so the
    // single is registered as OkHttpClient.
    single<OkHttpClient> { HttpClientFactory(this, it) as OkHttpClient }
    single<Retrofit> {
        Retrofit.Builder()
            .baseUrl(androidContext().getString(R.string.url_base_api))
            .client(get())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(DeferredCallAdapterFactory())
            .build()
    }
}

/** The Retrofit interfaces, each created by its factory. */
val apiModule = module {
    // The cast fixes the type the single is registered under; the definition = entries take
    // whatever type their factory returns.
    single<AddOrReplaceApi> { AddOrReplaceApiFactory(this, it) as AddOrReplaceApi }
    single(definition = AssignFavoriteActivitiesApiFactory)
    single(definition = AssistantProgressDataApiFactory)
    single(definition = BookActivityApiFactory)
    single<CalendarApi> { CalendarApiFactory(this, it) as CalendarApi }
    single<CentersApi> { CentersApiFactory(this, it) as CentersApi }
    single(definition = ChangeLanguageApiFactory)
    single(definition = ChangePasswordApiFactory)
    single(definition = ChatApiFactory)
    single(definition = CheckNotificationApiFactory)
    single(definition = CustomAppApiFactory)
    single(definition = DataDownloadSettingsApiFactory)
    single(definition = DeleteAccountApiFactory)
    single(definition = DeleteBookingApiFactory)
    single(definition = DeleteFavoriteActivitiesApiFactory)
    // DietActivity injects this one by the DietApi type.
    single<DietApi> { DietApiFactory(this, it) as DietApi }
    // Registered under BraroViaApi, so that is the type to inject for it.
    single<BraroViaApi> { EditSeriesApiFactory(this, it) as BraroViaApi }
    single(definition = FaceRecognitionApiFactory)
    single(definition = FavoriteActivitiesApiFactory)
    single(definition = GetScheduleTaskApiFactory)
    single<HistoricalSessionsApi> { HistoricalSessionsApiFactory(this, it) as HistoricalSessionsApi }
    single<IcebreakerApi> { IcebreakerApiFactory(this, it) as IcebreakerApi }
    single<InductionAssistantApi> { InductionAssistantApiFactory(this, it) as InductionAssistantApi }
    // Likewise resolved as FormApi, not by its factory's name.
    single<FormApi> { InductionQuestionnaireApiFactory(this, it) as FormApi }
    single(definition = LoginApiFactory)
    single(definition = LogoutApiFactory)
    single(definition = PersonalDataApiFactory)
    single(definition = QrBodytoneApiFactory)
    single<QuestionnaireApi> { QuestionnaireApiFactory(this, it) as QuestionnaireApi }
    single(definition = ReservationHistoryApiFactory)
    single<ResetPasswordApi> { ResetPasswordApiFactory(this, it) as ResetPasswordApi }
    single(definition = RewardsApiFactory)
    single(definition = ScheduledVideoCallApiFactory)
    single(definition = SelfTrainingApiFactory)
    single<TemporaryPasswordApi> { TemporaryPasswordApiFactory(this, it) as TemporaryPasswordApi }
    single(definition = TrainingApiFactory)
    single(definition = ValidateAccessApiFactory)
    single(definition = VideoCallApiFactory)
    single(definition = WaitingListApiFactory)
    single(definition = WorkoutResumeApiFactory)
}

val appModule = module {
    // get() resolves the use case's dependency from the modules loaded with it.
    single { CenterInfoUseCase(get()) }
    // Each service is a single instance for the whole app.
    single { FirstService() }
    single { SecondService() }
    single { ThirdService() }
    // Four dependencies are resolved by type, besides the application.
    viewModel { HomeViewModel(androidApplication(), get(), get(), get(), get()) }
}

/**
 * Lists every module loaded as one graph, so a get() in one module can resolve a definition from
 * another, such as the Retrofit of networkModule.
 */
val appModules = listOf(networkModule, apiModule, appModule, shopModule, sharedUiModule, diaryModule, qrModule, icebreakerModule, bookingModule, chatModule, accountModule, workoutModule, trainingModule)
