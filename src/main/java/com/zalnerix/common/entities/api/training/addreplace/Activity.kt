package com.zalnerix.common.entities.api.training.addreplace

/** An activity (a class of the centre) that may be added to a workout, or replace one of its exercises. */
data class Activity(val id: Int, val name: String, val photo: String?)
