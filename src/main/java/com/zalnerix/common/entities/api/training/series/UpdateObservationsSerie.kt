package com.zalnerix.common.entities.api.training.series

/**
 * Body of an observations update; no caller reads its fields yet.
 */
class UpdateObservationsSerie
