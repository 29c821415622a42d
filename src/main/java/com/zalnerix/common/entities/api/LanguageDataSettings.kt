package com.zalnerix.common.entities.api

/**
 * One language the user can pick, identified by its code.
 */
data class LanguageDataSettings(
    val codeLanguage: String
)
