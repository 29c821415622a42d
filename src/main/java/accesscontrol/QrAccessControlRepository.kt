/*
 * Posts a scanned code's access data to an address built from two string resources, and turns the
 * answer into a Result.
 */
package accesscontrol

import android.content.Context
import com.proyecto.sportium.R
import com.zalnerix.common.entities.api.qr.QrAuthAccess
import qr.network.QrAuthApi
import result.Result

/**
 * Asks the server to authorise the access data of a scanned code.
 */
class QrAccessControlRepository(private val context: Context, private val qrAuthApi: QrAuthApi) {
    suspend fun sendAccessData(accessData: String?): Result<Unit> = try {
        val url = context.getString(R.string.url_base_api) + context.getString(R.string.endpoint_qr_access)
        val response = qrAuthApi.authorizeQr(url, QrAuthAccess(accessData)).await()
        // A 2xx status gives Success; any other status, such as 403, gives Failure(403); a thrown
        // exception gives Failure with that exception.
        if (response.isSuccessful) Result.Success(Unit) else Result.Failure(response.code())
    } catch (e: Exception) {
        Result.Failure(e)
    }
}
