package com.zalnerix.common.entities.api.selftraining

/** A self-training template of an objective; rows show its description, and it opens its session (id and type). */
data class Template(val description: String?, val idSession: Int, val idType: Int)
