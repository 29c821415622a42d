/*
 * Implements the function type () -> Unit, so an instance can be passed directly as a click
 * handler. Invoking it builds a SEND intent and opens the system chooser.
 */
package app.referral

import android.content.Context
import android.content.Intent
import android.util.Base64
import com.proyecto.sportium.R
import com.zalnerix.common.entities.uimodel.rewards.ReferralData
import utils.getImageUri
import java.io.File

/**
 * Shares the referral: the invitation with the referral's name and, when the referral has one, its
 * QR code (a Base64 PNG) as an image, through the app's file provider.
 */
class ShareReferralClick(private val referralData: ReferralData?, private val context: Context) : () -> Unit {
    override fun invoke() {
        // A null referral or null name fills the text with an empty name.
        val text = context.getString(R.string.txt_referrals_share_text, referralData?.nameReferral.orEmpty())
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        // The decoded PNG overwrites the same cache file on each share, and the read grant lets
        // the target app open the content URI.
        referralData?.qrCode?.let { qrCode ->
            val file = File(context.cacheDir, "referral_qr.png").apply { writeBytes(Base64.decode(qrCode, Base64.DEFAULT)) }
            send.setType("image/png").putExtra(Intent.EXTRA_STREAM, getImageUri(context, file))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        context.startActivity(Intent.createChooser(send, context.getString(R.string.txt_referrals_share_qr)))
    }
}
