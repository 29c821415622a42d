/*
 * Resolves the string through the view's context, so the current locale and configuration apply.
 */
package viewutils

import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes

/** Shows the string [text] of the view's resources in [textView]. */
fun setTextFromResource(view: View, @StringRes text: Int, textView: TextView) {
    textView.text = view.context.getString(text)
}
