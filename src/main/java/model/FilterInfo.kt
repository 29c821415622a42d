package model

/** The message of the last refused save of the create-workout screen. */
data class FilterInfo(val message: String?)
