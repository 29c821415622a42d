package app.config

/** A timer's length and how it counts. */
interface TimerSetting
