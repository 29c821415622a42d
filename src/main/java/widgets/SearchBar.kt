/*
 * Builds the search box in code: a Material text input layout with the professionals search hint
 * holds one edit text, and the layout is added as this frame's only child.
 */
package widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.proyecto.sportium.R

/** A search box: searchView is its text field, whose editText takes the text searched. */
class SearchBar(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val searchView = TextInputLayout(context).apply {
        hint = context.getString(R.string.txt_search_professionals)
        addView(TextInputEditText(this.context))
    }

    init {
        addView(searchView)
    }
}
