package com.zalnerix.common.entities.uimodel.health.weight

/** The detail of a weigh-in that the history shows. */
enum class WeightDataDetailsType { CLASSIC, PRO }
