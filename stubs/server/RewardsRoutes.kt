// SERVER REPLACEMENT (rewards area): each member's loyalty points, referral code and wallet, and the
// reward products with their units, seeded from stubs/data/rewards.json. A redeem takes the
// product's points and one unit; the referral QR is drawn from the code with ZXing.
package server

import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Base64
import javax.imageio.ImageIO

class RewardsRoutes(seed: File = File("stubs/data/rewards.json")) : SportiumServer.Routes {
    class Plan(val title: String, val subtitle: String?)
    class Account(val member: String, var points: Int, val pointsEarnedThisMonth: Int, val referralCode: String,
                  val balance: String, val plans: List<Plan>, val creditsTitle: String, val creditsSubtitle: String)
    class Product(val idRedeem: Int, val title: String, val description: String, val points: Int, var units: Int, val photo: String?)
    class Seed(val accounts: List<Account>, val isActiveTutorial: Boolean, val products: List<Product>)

    val data: Seed = Gson().fromJson(seed.readText(), Seed::class.java)

    override fun serve(call: SportiumServer.Call): SportiumServer.Reply? {
        if (!call.path.startsWith("/rewards/") && call.path != "/wallet") return null
        val account = data.accounts.firstOrNull { it.member == call.member.token }
            ?: return SportiumServer.Reply(404, mapOf("message" to "No loyalty account"))
        return when {
            call.method == "GET" && call.path == "/rewards/points" -> SportiumServer.Reply(200, mapOf(
                "points" to account.points, "pointsEarnedThisMonth" to account.pointsEarnedThisMonth,
                "isActiveTutorial" to data.isActiveTutorial))
            call.method == "GET" && call.path == "/rewards/products" -> SportiumServer.Reply(200, data.products)
            call.method == "POST" && call.path.matches(Regex("/rewards/products/\\d+/redeem")) -> {
                val product = data.products.firstOrNull { it.idRedeem == call.path.split('/')[3].toInt() }
                when {
                    product == null -> SportiumServer.Reply(404, mapOf("message" to "Unknown product"))
                    product.units <= 0 -> SportiumServer.Reply(409, mapOf("message" to "Sold out"))
                    account.points < product.points -> SportiumServer.Reply(409, mapOf("message" to "Not enough points"))
                    else -> {
                        account.points -= product.points
                        product.units--
                        SportiumServer.Reply(200, mapOf("points" to account.points))
                    }
                }
            }
            call.method == "GET" && call.path == "/rewards/referral" ->
                SportiumServer.Reply(200, mapOf("nameReferral" to account.referralCode, "qrCode" to qr(account.referralCode)))
            call.method == "GET" && call.path == "/wallet" -> SportiumServer.Reply(200, mapOf(
                "balance" to account.balance, "plans" to account.plans,
                "creditsTitle" to account.creditsTitle, "creditsSubtitle" to account.creditsSubtitle))
            else -> null
        }
    }

    /** The QR code of the text as a PNG, Base64-encoded. */
    private fun qr(text: String): String {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200)
        val image = BufferedImage(matrix.width, matrix.height, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until matrix.width) for (y in 0 until matrix.height) {
            image.setRGB(x, y, if (matrix[x, y]) 0x000000 else 0xFFFFFF)
        }
        return Base64.getEncoder().encodeToString(ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray())
    }
}
