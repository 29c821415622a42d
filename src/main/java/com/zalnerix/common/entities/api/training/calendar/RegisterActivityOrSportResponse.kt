package com.zalnerix.common.entities.api.training.calendar

/**
 * Answer to a registered activity or sport; no caller reads its fields yet.
 */
class RegisterActivityOrSportResponse
