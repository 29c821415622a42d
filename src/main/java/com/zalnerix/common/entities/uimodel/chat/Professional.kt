package com.zalnerix.common.entities.uimodel.chat

/** A professional of a category. */
data class Professional(val idProfessional: Int, val name: String)
