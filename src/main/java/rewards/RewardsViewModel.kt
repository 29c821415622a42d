/*
 * Loads loyalty points and reward products into a StateFlow and redeems products. A successful
 * redeem triggers a fresh load, so the points and products shown stay current. The tutorial flag
 * from the same load goes to appConfigurationHandler.
 */
package rewards

import android.app.Application
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.proyecto.sportium.R
import com.zalnerix.common.entities.uimodel.rewards.redeem.RewardRedeemProduct
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The loyalty programme: the member's points, the reward products and their redeem.
 */
class RewardsViewModel(private val application: Application, private val api: RewardsApi) : AndroidViewModel(application) {

    /**
     * Starts as loading; only a load in which both calls succeed clears the flag.
     */
    data class UiState(
        val isLoadingLoyaltyProgram: Boolean = true,
        val pointsEarnedThisMonth: Int = 0,
        val points: Int = 0,
        val products: List<RewardRedeemProduct> = emptyList()
    )

    data class LoyaltyInfo(val isActiveTutorial: Boolean)

    class AppConfiguration(private val loyaltyInfo: LoyaltyInfo) {
        fun getLoyaltyInfo() = loyaltyInfo
    }

    class Colors(private val primary: Color, private val secondary: Color) {
        fun primary() = primary
        fun secondary() = secondary
    }

    class Theme(val colors: Colors)

    val theme = Theme(Colors(Color(application.getColor(R.color.corporate_color)), Color(application.getColor(R.color.white))))

    private val _stateFlow = MutableStateFlow(UiState())
    val stateFlow: StateFlow<UiState> = _stateFlow.asStateFlow()

    /**
     * The tutorial counts as inactive until a load brings the server's flag.
     */
    val appConfigurationHandler = MutableStateFlow(AppConfiguration(LoyaltyInfo(false)))

    private fun url(endpoint: Int) = application.getString(R.string.url_base_api) + application.getString(endpoint)

    /** Reads the points and the products; without an answer the block keeps waiting. */
    fun getLoyaltyPoints() = viewModelScope.launch {
        /**
         * Failures of either call are swallowed and leave the state as it was, so a first load
         * that fails stays loading.
         */
        runCatching {
            val loyalty = api.getLoyaltyPoints(url(R.string.endpoint_rewards_points)).await()
            // The products are requested only after the points arrive, and both must arrive before
            // anything changes.
            val products = api.getRewardProducts(url(R.string.endpoint_rewards_products)).await()
            appConfigurationHandler.value = AppConfiguration(LoyaltyInfo(loyalty.isActiveTutorial))
            // Replaces the whole state by position: loading false, then this month's points, the
            // total and the products.
            _stateFlow.update { UiState(false, loyalty.pointsEarnedThisMonth, loyalty.points, products) }
        }
    }

    /** Redeems the product: the function hears whether the server took it, and the points reload. */
    fun redeemProduct(idRedeem: Int, function: (Boolean) -> Unit) = viewModelScope.launch {
        val redeemed = runCatching {
            // For example, idRedeem 5 posts to the products endpoint plus /5/redeem; a thrown
            // failure counts as false.
            api.redeemProduct(url(R.string.endpoint_rewards_products) + "/$idRedeem/redeem").await().isSuccessful
        }.getOrDefault(false)
        // The caller hears the outcome before the reload, which runs only after a success.
        function(redeemed)
        if (redeemed) getLoyaltyPoints()
    }
}
