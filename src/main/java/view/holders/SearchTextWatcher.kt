/*
 * After each edit, passes the whole search text to the holder's header callbacks. The before and
 * during hooks do nothing.
 */
package view.holders

import android.text.Editable
import android.text.TextWatcher

class SearchTextWatcher(val holder: ProfessionalsTabViewHolder) : TextWatcher {
  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
  }

  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
  }

  override fun afterTextChanged(s: Editable?) {
    holder.callbacks.onSearchTextChanged(s.toString())
  }
}
