/*
 * Builds an explicit Intent with no extras or flags and starts it.
 */
package extensions

import android.app.Activity
import android.content.Context
import android.content.Intent

/** Opens the activity of the class. */
fun Context.startActivityOf(activity: Class<out Activity>) {
    startActivity(Intent(this, activity))
}
