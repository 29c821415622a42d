package redeem

import androidx.compose.runtime.Composer
import com.zalnerix.common.entities.uimodel.rewards.home.RedeemViewData
import f4.b0_2
import f4.l_2
import rewards.RedeemContent

/**
 * Builds RedeemContent from captured values only; each option click goes through
 * OnRedeemOptionClick with this navController and onNavigate.
 */
class RedeemViewContent(
    val changedBits: Int,
    val navController: b0_2,
    val redeemData: RedeemViewData,
    val onNavigate: () -> Unit,
) : Function3<l_2, Composer?, Int, Unit> {

    override fun invoke(entry: l_2, composer: Composer?, changed: Int) {
        // From changedBits only bits 4 to 6 pass, moved down to bits 1 to 3: 0x70 shr 3 = 0xE, and
        // 0xE is kept whole.
        RedeemContent(
            redeemData,
            null,
            OnRedeemOptionClick(navController, onNavigate),
            composer,
            // Compose change flags for the content call
            RedeemViewData.`$stable` or (changedBits shr 3 and 0xE),
            2
        )
    }
}
