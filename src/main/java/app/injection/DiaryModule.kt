/*
 * Declares the diary and health dependencies: the settings and schedule repositories, the weight
 * and device-sync APIs built by factory definitions, the health-test Retrofit service, and the
 * view models that consume them, all resolved lazily by type.
 */
package app.injection

import app.api2.DeviceSyncApiFactory
import app.api2.WeightApiFactory
import app.health.api.HealthTestApi
import retrofit2.Retrofit
import viewmodel.CaptureViewModel
import viewmodel.HealthTestViewModel
import gp.CalendarAppRepository
import lm.WeigingHistoryViewModel
import np.GetScheduleTaskRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import settings.SettingsRepository
import weightviewmodel.WeightViewModel
import zennedor.ZenneDorViewModel

/** The diary and health: their APIs, repositories and view models. */
val diaryModule = module {
    single { SettingsRepository(androidContext(), get()) }
    single { GetScheduleTaskRepository(get(), androidContext()) }
    // This CalendarAppRepository is a different class from the one the booking module registers
    // under the same simple name, so the two bindings do not clash.
    single { CalendarAppRepository(get(), androidContext()) }
    viewModel { ZenneDorViewModel(get(), get(), get()) }
    // Both factories are prebuilt definition values passed in place of an inline block; Koin runs
    // them on first resolution like any other definition.
    single(definition = DeviceSyncApiFactory)
    single(definition = WeightApiFactory)
    single<HealthTestApi> { get<Retrofit>().create(HealthTestApi::class.java) }
    viewModel { HealthTestViewModel(get(), get(), androidContext()) }
    viewModel { WeigingHistoryViewModel(get(), get(), androidContext()) }
    viewModel { WeightViewModel(get(), get(), get(), androidContext()) }
    viewModel { CaptureViewModel(get(), get()) }
}
