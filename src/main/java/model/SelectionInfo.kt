package model

/** The picked exercises' super series: its laps and rest in seconds. */
data class SelectionInfo(val rounds: Int, val rest: Int)
