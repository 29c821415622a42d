/*
 * Registers the shop, settings, account-data and invitation screens together with the Retrofit
 * services they call. APIs and session helpers are singles shared across the container, while view
 * models are created per owner with the Application as their first argument. All arguments resolve
 * by type, so the order of declarations does not matter.
 */
package app.injection

import accionadata.AccionaApi
import accionadata.AccionaRepository
import app.settings.api.PropertyPermissionApi
import com.zalnerix.inductionassistant.InductionAssistantViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import shop.ShopViewModel
import shop.api.ShopApi
import settings.invitation.BiometryViewModel
import settings.invitation.UserInvitedCorporateViewModel
import viewmodel.Commons
import viewmodel.DataAccessViewModel
import viewmodel.DataDownloadViewModel
import viewmodel.DeleteAccountViewModel
import viewmodel.SettingsViewModel
import viewmodel.UserSession

/** The shop, the settings and the induction assistant. */
val shopModule = module {
    single<ShopApi> { get<Retrofit>().create(ShopApi::class.java) }
    viewModel { ShopViewModel(androidApplication(), get()) }
    // UserSession and Commons are singles, so every view model that injects them sees the same
    // instance.
    single { UserSession(get()) }
    single { Commons(get()) }
    single<PropertyPermissionApi> { get<Retrofit>().create(PropertyPermissionApi::class.java) }
    viewModel { SettingsViewModel(androidApplication(), get(), get(), get()) }
    viewModel { BiometryViewModel(androidApplication(), get(), get()) }
    viewModel { InductionAssistantViewModel(androidApplication(), get()) }
    single<AccionaApi> { get<Retrofit>().create(AccionaApi::class.java) }
    // The repository receives the Application and the service declared just above it.
    single { AccionaRepository(androidApplication(), get()) }
    viewModel { UserInvitedCorporateViewModel(get(), get()) }
    viewModel { DataAccessViewModel(androidApplication(), get(), get()) }
    viewModel { DataDownloadViewModel(androidApplication(), get(), get()) }
    viewModel { DeleteAccountViewModel(androidApplication(), get(), get()) }
}
