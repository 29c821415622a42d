/*
 * Sends the image as intent data and the shape under EXTRA_SHAPE, then turns the editor's result
 * code and intent into one nullable uri.
 */
package contracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

/**
 * Cuts an image to a shape in EditImageActivity: the edited file's uri, "CLOSE_VIEW" when the
 * member closes the editor, null when the image could not be read or written.
 */
class EditImageContract : ActivityResultContract<EditImageInput, Uri?>() {
    override fun createIntent(context: Context, input: EditImageInput): Intent =
        Intent(context, EditImageActivity::class.java).setData(input.uri).putExtra(EditImageActivity.EXTRA_SHAPE, input.shape)

    /**
     * Any code but RESULT_OK, including a back press, yields the CLOSE_VIEW uri, and RESULT_OK
     * without data yields null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Uri? = when (resultCode) {
        Activity.RESULT_OK -> intent?.data
        else -> Uri.parse(EditImageActivity.CLOSE_VIEW)
    }
}
