package com.zalnerix.common.entities.api.training.calendar

/**
 * Body to register or update an activity or sport in the calendar; no caller sets its fields yet.
 */
class ParamsRegisterNewActivityOrSport
