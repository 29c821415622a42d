/*
 * Wires the chat, notifications, rewards, wallet, video and virtual-class screens. The two
 * Retrofit services become container-wide singles, and each view model receives the Application
 * plus dependencies resolved by type from any loaded module.
 */
package app.injection

import app.video.api.VideosApi
import notifications.api.NotificationsApi
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import rewards.RewardsViewModel
import settings.SettingsRepository
import viewmodel.ChatViewModel
import viewmodel.NotificationsViewModel
import viewmodel.VirtualClassViewModel
import viewmodel.WalletViewModel
import viewmodels.VideosViewModel

/** The chat tab, its notifications, the rewards, the wallet and the videos. */
val chatModule = module {
    single<NotificationsApi> { get<Retrofit>().create(NotificationsApi::class.java) }
    single<VideosApi> { get<Retrofit>().create(VideosApi::class.java) }
    // androidApplication() resolves the Application given to Koin at start-up, and fails if that
    // context is not an Application.
    viewModel { ChatViewModel(androidApplication(), get(), get()) }
    viewModel { NotificationsViewModel(androidApplication(), get()) }
    viewModel { RewardsViewModel(androidApplication(), get()) }
    viewModel { WalletViewModel(androidApplication(), get()) }
    viewModel { VideosViewModel(androidApplication(), get()) }
    viewModel { VirtualClassViewModel(androidApplication(), get(), get()) }
}
