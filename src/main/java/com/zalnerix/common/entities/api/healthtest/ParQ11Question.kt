package com.zalnerix.common.entities.api.healthtest

/** One question of the member's PAR-Q and the member's answer. */
data class ParQ11Question(val question: String, val answer: Boolean)
