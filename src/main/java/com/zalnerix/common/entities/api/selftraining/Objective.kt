package com.zalnerix.common.entities.api.selftraining

/** A self-training objective with its templates; its picture illustrates each of them. */
data class Objective(val pictureUrl: String?, val name: String, val templates: List<Template>)
