package contracts

import android.net.Uri

/** The image to edit and the shape to cut it to (ImageShapeHelper's values). */
data class EditImageInput(val uri: Uri, val shape: Int)
