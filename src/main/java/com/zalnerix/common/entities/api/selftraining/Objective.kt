package com.zalnerix.common.entities.api.selftraining

/** A self-training objective; its picture illustrates each of its templates. */
data class Objective(val pictureUrl: String?)
