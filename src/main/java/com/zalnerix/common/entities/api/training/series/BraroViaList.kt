package com.zalnerix.common.entities.api.training.series

/**
 * Series sent and returned by the series endpoints; no caller reads its fields yet.
 */
class BraroViaList
