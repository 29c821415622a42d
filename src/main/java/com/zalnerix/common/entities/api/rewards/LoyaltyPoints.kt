package com.zalnerix.common.entities.api.rewards

/** The member's loyalty points: all they hold, those earned this month, and whether the tutorial is on. */
data class LoyaltyPoints(val points: Int, val pointsEarnedThisMonth: Int, val isActiveTutorial: Boolean)
