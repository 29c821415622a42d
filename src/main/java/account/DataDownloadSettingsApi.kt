/*
 * Declares the data download request: a POST with no body to a full address, answered with a
 * DataDownload.
 */
package account

import com.zalnerix.common.entities.api.settings.DataDownload
import kotlinx.coroutines.Deferred
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Retrofit interface of the data download request endpoints.
 */
interface DataDownloadSettingsApi {
    @POST
    fun requestDataDownload(@Url url: String): Deferred<DataDownload>
}
