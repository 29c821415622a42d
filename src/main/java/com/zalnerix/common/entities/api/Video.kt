/*
 * Holds one catalogue video with its main image and an optional secondary image, each wrapping a
 * nullable URL.
 */
package com.zalnerix.common.entities.api

/** A video of the catalogue: free, or premium (no url for a member without the subscription). */
data class Video(
    val idVideo: Int,
    val title: String?,
    val description: String?,
    val url: String?,
    val isFree: Boolean,
    val isValidated: Boolean,
    val image: Image,
    val imageSecondary: Image?
) {
    data class Image(val url: String?)
}
