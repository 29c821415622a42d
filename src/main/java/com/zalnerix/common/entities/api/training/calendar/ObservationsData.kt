package com.zalnerix.common.entities.api.training.calendar

/**
 * Observations of a calendar entry; no caller reads its fields yet.
 */
class ObservationsData
