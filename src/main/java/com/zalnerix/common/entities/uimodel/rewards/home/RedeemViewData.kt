package com.zalnerix.common.entities.uimodel.rewards.home

import com.zalnerix.common.entities.uimodel.rewards.redeem.RewardRedeemProduct

/** What the redeem view offers: the member's points and the products to choose from. */
data class RedeemViewData(val points: Int, val products: List<RewardRedeemProduct>)
