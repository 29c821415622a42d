package com.zalnerix.common.entities.api.training.addreplace

/**
 * Activities and sports of the center.
 */
class GetActivitiesAndSportsCenter(val activities: List<Activity>, val sports: List<Sport>)
