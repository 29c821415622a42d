/*
 * Builds the Base64 upload service from the shared Retrofit instance and a single PhotoUploader
 * that receives it along with the app context.
 */
package app.injection

import api.SaveBase64Api
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import photoupload.PhotoUploader
import retrofit2.Retrofit

/** Shared UI: the utilities service and the photo uploader that sends to it. */
val sharedUiModule = module {
    single<SaveBase64Api> { get<Retrofit>().create(SaveBase64Api::class.java) }
    single { PhotoUploader(androidContext(), get()) }
}
