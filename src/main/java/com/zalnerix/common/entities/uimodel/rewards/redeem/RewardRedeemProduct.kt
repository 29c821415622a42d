package com.zalnerix.common.entities.uimodel.rewards.redeem

/** A reward product: the points it costs and the units left. */
data class RewardRedeemProduct(
    val idRedeem: Int,
    val units: Int,
    val points: Int,
    val photo: String?,
    val title: String,
    val description: String
)
