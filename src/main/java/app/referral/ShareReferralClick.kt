package app.referral

import android.content.Context
import android.content.Intent
import com.proyecto.sportium.R
import com.zalnerix.common.entities.uimodel.rewards.ReferralData

/** Shares the referral through the apps that take text: the invitation with the referral's name. */
class ShareReferralClick(private val referralData: ReferralData?, private val context: Context) : () -> Unit {
    override fun invoke() {
        val text = context.getString(R.string.txt_referrals_share_text, referralData?.nameReferral.orEmpty())
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(send, context.getString(R.string.txt_referrals_share_qr)))
    }
}
