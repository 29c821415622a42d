/*
 * startActivity throws ActivityNotFoundException when no app matches; the new-task flag lets a
 * non-Activity context start the e-mail app.
 */
package app.recovery

import android.content.Context
import android.content.Intent

/** Opens the device's e-mail app itself (not a new message), in its own task. */
fun openEmailApp(context: Context) {
    context.startActivity(Intent(Intent.ACTION_MAIN).apply {
        addCategory(Intent.CATEGORY_APP_EMAIL)
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    })
}
