package com.zalnerix.common.entities.api.training.addreplace

/**
 * Activities and sports of the center; no caller reads its fields yet.
 */
class GetActivitiesAndSportsCenter
