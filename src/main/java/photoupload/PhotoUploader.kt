package photoupload

import android.content.Context
import android.net.Uri
import api.SaveBase64Api
import com.proyecto.sportium.R
import com.zalnerix.common.entities.api.profile.SaveBase64Request
import com.zalnerix.common.entities.api.profile.SaveBase64Response
import retrofit2.Response
import utils.Base64Files

class PhotoUploader(
    private val context: Context,
    private val saveBase64Api: SaveBase64Api,
) {

    /**
     * Transforma el fichero de la uri en base64 y lo envía al servicio de utilidades.
     *
     * @return Respuesta del servicio, o null si la uri no tiene último segmento.
     */
    suspend fun saveBase64(uri: Uri): Response<SaveBase64Response>? {
        // A uri without path segments returns null before any request is built.
        val uriPath = uri.lastPathSegment ?: return null

        val baseUrl = context.getString(R.string.url_base_utilities)
        val endPoint = context.getString(R.string.endpoint_utilities_send_base64)
        val url = baseUrl + endPoint

        // Only the last path segment is passed as the file to encode, not the whole uri.
        val base64 = Base64Files.encodeFile(context, uriPath)

        val body = SaveBase64Request(base64)

        return saveBase64Api.save(url, body).await()
    }
}
