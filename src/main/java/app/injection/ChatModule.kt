package app.injection

import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import viewmodel.ChatViewModel

/** The chat tab, its notifications, the rewards, the wallet and the videos. */
val chatModule = module {
    viewModel { ChatViewModel(androidApplication(), get(), get()) }
}
