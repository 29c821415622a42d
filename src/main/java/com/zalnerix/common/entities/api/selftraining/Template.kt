package com.zalnerix.common.entities.api.selftraining

/** A self-training template of an objective; rows show its description. */
data class Template(val description: String?)
