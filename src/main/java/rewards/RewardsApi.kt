/*
 * Every method takes its full URL through @Url, so callers build the base url plus the endpoint
 * themselves. Each returns a Deferred to await in a coroutine. Only redeemProduct returns a
 * Response, so its status can be read with isSuccessful.
 */
package rewards

import com.zalnerix.common.entities.api.rewards.LoyaltyPoints
import com.zalnerix.common.entities.api.rewards.WalletData
import com.zalnerix.common.entities.uimodel.rewards.ReferralData
import com.zalnerix.common.entities.uimodel.rewards.redeem.RewardRedeemProduct
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Retrofit interface of the rewards endpoints: loyalty points, reward products and their redeem,
 * the referral and the wallet.
 */
interface RewardsApi {
    @GET
    fun getLoyaltyPoints(@Url url: String): Deferred<LoyaltyPoints>

    @GET
    fun getRewardProducts(@Url url: String): Deferred<ArrayList<RewardRedeemProduct>>

    /** The url ends in the product's idRedeem. */
    @POST
    fun redeemProduct(@Url url: String): Deferred<Response<Unit>>

    @GET
    fun getReferral(@Url url: String): Deferred<ReferralData>

    @GET
    fun getWallet(@Url url: String): Deferred<WalletData>
}
