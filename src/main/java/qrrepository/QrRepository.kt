/*
 * Fetches the personal QR from the base API url plus its endpoint and wraps the outcome in a
 * Result.
 */
package qrrepository

import android.content.Context
import apiresult.Result
import com.proyecto.sportium.R
import com.zalnerix.common.entities.api.qr.QrWithTimeOfLife
import qr.network.QrService

/**
 * The member's personal QR with its time to live, from the server.
 */
class QrRepository(private val context: Context, private val qrService: QrService) {
    suspend fun fetchQr(): Result<QrWithTimeOfLife> = try {
        Result.Success(qrService.fetchQr(context.getString(R.string.url_base_api) + context.getString(R.string.endpoint_qr_personal)).await())
    } catch (e: Exception) {
        // Any exception, whether from the request or from await, becomes a Failure; a response is
        // passed on as it is, with no field checked.
        Result.Failure(e)
    }
}
