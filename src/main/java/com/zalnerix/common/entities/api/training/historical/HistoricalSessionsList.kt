package com.zalnerix.common.entities.api.training.historical

/**
 * A page of past sessions; no caller reads its fields yet.
 */
class HistoricalSessionsList
