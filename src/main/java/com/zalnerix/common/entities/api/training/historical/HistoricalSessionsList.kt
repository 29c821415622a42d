/*
 * Wraps the past sessions; each has its date, session number and objective description.
 */
package com.zalnerix.common.entities.api.training.historical

/**
 * The member's past sessions, the latest first: each finished on its date (yyyy-MM-dd).
 */
class HistoricalSessionsList(val sessions: List<Session>) {
    class Session(val date: String, val numberSession: Int, val objetiveDescription: String)
}
