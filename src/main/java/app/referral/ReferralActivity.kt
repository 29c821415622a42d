/*
 * Fetches the member's referral once on create and shows it. The request runs in lifecycleScope
 * while the screen first renders with null, and setting the state-backed field recomposes
 * ReferralScreen with the data.
 */
package app.referral

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.lifecycleScope
import com.proyecto.sportium.R
import com.zalnerix.common.entities.uimodel.rewards.ReferralData
import com.zalnerix.commonfunctions.composable.AppTheme
import base.BaseComposeActivity
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import rewards.RewardsApi

/** The member's referral, read from the server, on ReferralScreen. */
class ReferralActivity : BaseComposeActivity() {
    private val api: RewardsApi by inject()
    private var referral by mutableStateOf<ReferralData?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // The full URL is the base URL resource plus the endpoint resource. Any failure is
            // swallowed, leaving referral null.
            runCatching { api.getReferral(getString(R.string.url_base_api) + getString(R.string.endpoint_referral)).await() }
                .onSuccess { referral = it }
        }
        setContent { AppTheme { ReferralScreen(onBackClick = ::finish, referralData = referral) } }
    }
}
