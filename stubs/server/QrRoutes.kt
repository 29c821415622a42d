// SERVER REPLACEMENT, QR area: the member's personal QR with its time to live (a new code once it
// has expired), the dynamic QR (a new code on each request) and the authorisation of a scanned
// code's access data (an access point of the member's centre opens and is logged; any other is
// refused). Seeded from stubs/data/qr.json.
package server

import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Base64
import java.util.UUID
import javax.imageio.ImageIO

class QrRoutes(seed: File = File("stubs/data/qr.json"), var clock: () -> Long = System::currentTimeMillis) :
    SportiumServer.Routes {
    class AccessPoint(val center: String, val accessData: String, val name: String)
    class Seed(val timeToLive: Long, val accessPoints: List<AccessPoint>)
    class Code(val value: String, val expiresAt: Long)
    class Entry(val member: String, val accessPoint: AccessPoint)

    private val data = Gson().fromJson(seed.readText(), Seed::class.java)
    /** Each member's personal code, by token. */
    val personal = mutableMapOf<String, Code>()
    /** Each member's latest dynamic code, by token. */
    val dynamic = mutableMapOf<String, String>()
    /** The accesses opened, oldest first. */
    val entries = mutableListOf<Entry>()

    override fun serve(call: SportiumServer.Call): SportiumServer.Reply? = when ("${call.method} ${call.path}") {
        "GET /qr/personal" -> {
            val now = clock()
            val code = personal[call.member.token]?.takeIf { it.expiresAt > now }
                ?: Code(newCode(), now + data.timeToLive * 1000).also { personal[call.member.token] = it }
            SportiumServer.Reply(200, mapOf("qrBase64" to png(code.value), "timeToLive" to (code.expiresAt - now) / 1000))
        }
        "GET /qr/dynamic" -> {
            val code = newCode().also { dynamic[call.member.token] = it }
            SportiumServer.Reply(200, mapOf("qrBase64" to png(code)))
        }
        "POST /qr/access" -> {
            val accessData = Gson().fromJson(call.body, Map::class.java)?.get("accessData")
            val point = data.accessPoints.firstOrNull { it.accessData == accessData && it.center == call.member.idCenter }
            if (point == null) {
                SportiumServer.Reply(403, mapOf("message" to "Unknown access code"))
            } else {
                entries += Entry(call.member.token, point)
                SportiumServer.Reply(200, mapOf("name" to point.name))
            }
        }
        else -> null
    }

    private fun newCode() = UUID.randomUUID().toString()

    /** The code as a QR image: a PNG in Base64. */
    private fun png(code: String): String {
        val matrix = QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 200, 200)
        val image = BufferedImage(matrix.width, matrix.height, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until matrix.width) for (y in 0 until matrix.height) {
            image.setRGB(x, y, if (matrix[x, y]) 0x000000 else 0xFFFFFF)
        }
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
            .let { Base64.getEncoder().encodeToString(it) }
    }
}
