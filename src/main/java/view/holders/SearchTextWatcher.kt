package view.holders

import android.text.Editable
import android.text.TextWatcher

class SearchTextWatcher(val holder: ProfessionalsTabViewHolder) : TextWatcher {
  override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
  }

  override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
  }

  /**
   * Sends the whole text after every edit, and a null Editable arrives as "null".
   */
  override fun afterTextChanged(p0: Editable?) {
    holder.callbacks.onSearchTextChanged(p0.toString())
  }
}
