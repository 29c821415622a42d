/*
 * Tells gallery-chosen images apart from camera-taken ones in the photo picker.
 */
package photopicker

/** Where a picked image came from. */
enum class ImageSourceType {
    ChoosePhotoGalleryAction, TakePhotoAction
}
