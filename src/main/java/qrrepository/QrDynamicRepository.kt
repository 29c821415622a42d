/*
 * Fetches the dynamic QR image string from the server on each call and maps the outcome to a
 * Result.
 */
package qrrepository

import android.content.Context
import apiresult.Result
import com.proyecto.sportium.R
import qr.network.QrService

/**
 * The dynamic QR, from the server: its image in Base64.
 */
class QrDynamicRepository(private val context: Context, private val qrService: QrService) {
    suspend fun fetchQrDynamic(): Result<String> = try {
        val qr = qrService.fetchDynamicQr(context.getString(R.string.url_base_api) + context.getString(R.string.endpoint_qr_dynamic)).await()
        // A response without qrBase64 is a Failure with a null cause, unlike a thrown error, whose
        // Failure keeps the exception.
        qr.qrBase64?.let { Result.Success(it) } ?: Result.Failure(null)
    } catch (e: Exception) {
        Result.Failure(e)
    }
}
