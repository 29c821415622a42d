package app.injection

import gp.CalendarAppRepository
import np.GetScheduleTaskRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import settings.SettingsRepository
import zennedor.ZenneDorViewModel

/** The diary: its repositories and the ZenneDor state. */
val diaryModule = module {
    single { SettingsRepository() }
    single { GetScheduleTaskRepository(get(), androidContext()) }
    single { CalendarAppRepository(get(), androidContext()) }
    viewModel { ZenneDorViewModel(get(), get(), get()) }
}
