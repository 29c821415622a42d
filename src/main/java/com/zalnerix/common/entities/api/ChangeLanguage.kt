package com.zalnerix.common.entities.api

/**
 * Body of a language change: the code of the language chosen.
 */
data class ChangeLanguage(val codeLanguage: String = "")
