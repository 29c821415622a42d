/*
 * Starts ACTION_PICK limited to image types and answers the uri that the picker returns.
 */
package contracts

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

/** Picks an image from the gallery; null when the member backs out. */
class PickImageContract : ActivityResultContract<Int, Uri?>() {
    override fun createIntent(context: Context, input: Int): Intent =
        Intent(Intent.ACTION_PICK).setType("image/*")

    /**
     * The result code isn't checked: the answer is the returned intent's data, and null when no
     * intent comes back.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Uri? = intent?.data
}
