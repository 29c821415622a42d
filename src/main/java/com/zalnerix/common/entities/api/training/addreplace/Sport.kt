/*
 * A sport's image is nested, and its URL may be null.
 */
package com.zalnerix.common.entities.api.training.addreplace

/** A sport that may be added to a workout, or replace one of its exercises. */
data class Sport(val id: Int, val name: String, val image: Image) {
    data class Image(val url: String?)
}
