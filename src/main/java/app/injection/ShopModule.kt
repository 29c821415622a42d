package app.injection

import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import shop.ShopViewModel
import shop.api.ShopApi

/** The shop, the settings and the induction assistant. */
val shopModule = module {
    single<ShopApi> { get<Retrofit>().create(ShopApi::class.java) }
    viewModel { ShopViewModel(androidApplication(), get()) }
}
