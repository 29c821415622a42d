/*
 * Supplies the QR screens: the auth Retrofit service, three repositories shared as singles, and
 * four view models. One of these view models needs the scanned QRData handed in by its caller.
 */
package app.injection

import accesscontrol.QrAccessControlRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import qr.QRData
import qr.QrAccessControlStrategyViewModel
import qr.QrDynamicViewModel
import qr.QrReadViewModel
import qr.QrWithTimeOfLifeViewModel
import qr.network.QrAuthApi
import qrrepository.QrDynamicRepository
import qrrepository.QrRepository
import retrofit2.Retrofit
import settings.SettingsRepository

/** The QR flow: its repositories over QrService and QrAuthApi, and its view models. */
val qrModule = module {
    single { get<Retrofit>().create(QrAuthApi::class.java) }
    single { QrRepository(androidContext(), get()) }
    single { QrDynamicRepository(androidContext(), get()) }
    single { QrAccessControlRepository(androidContext(), get()) }
    viewModel { QrWithTimeOfLifeViewModel(get(), get()) }
    viewModel { QrDynamicViewModel(get(), get()) }
    viewModel { QrReadViewModel(get()) }
    // The QRData must be the first value in the caller's parametersOf, as QrAction passes it;
    // destructuring fails when no parameter is given.
    viewModel { (qrData: QRData) -> QrAccessControlStrategyViewModel(qrData, get(), get()) }
}
