package app.brarovia

import android.net.Uri
import kotlin.jvm.internal.Lambda
import photopicker.ImageSourceType

class BraroViaScreenWrapper(
    val flags: Int,
    val primaryColor: Long,
    val secondaryColor: Long,
    val imageUri: Uri?,
    val name: String,
    val onDismiss: () -> Unit,
    val onSave: () -> Unit,
    val onNameChange: (String) -> Unit,
    val onCheckedChange: (Boolean) -> Unit,
    val onImagePicked: (ImageSourceType, Uri?) -> Unit,
    val checked: Boolean
) : Lambda<Unit>(2), Function2<m0.g_2, Int, Unit> {
    /**
     * p2 is ignored, and flags is passed with bit 0 set, so 0x10 becomes 0x11. onDismiss goes
     * first and onSave last, unlike the constructor order.
     */
    override fun invoke(p1: m0.g_2, p2: Int) {
        BraroViaScreen(
            onDismiss,
            name,
            onNameChange,
            checked,
            onCheckedChange,
            imageUri,
            onImagePicked,
            primaryColor,
            secondaryColor,
            onSave,
            p1,
            flags or 1
        )
    }
}
