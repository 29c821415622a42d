package app.config

/** A timer of minutes and seconds, with the seconds of warning before its end and its repetitions. */
data class TimerConfig(val minutes: Int, val seconds: Int, val warningSeconds: Int, val repetitions: Int) : TimerSetting
