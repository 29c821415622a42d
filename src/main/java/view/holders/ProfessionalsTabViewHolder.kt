/*
 * Sets up the professionals header. It sets the toolbar title from a string resource and sends
 * back-button taps to the delegate. The search field gets a text watcher and is shown only when at
 * least five professionals exist; otherwise it is hidden.
 */
package view.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.proyecto.sportium.R
import databinding.ProfessionalsHeaderBinding
import delegates.ProfessionalsDelegate
import delegates.ProfessionalsHeaderDelegate

class ProfessionalsTabViewHolder(val binding: ProfessionalsHeaderBinding, delegate: ProfessionalsDelegate, professionalsSize: Int) : RecyclerView.ViewHolder(binding.root) {

  companion object {
    /**
     * Same value as PlaceholderViewHolder.VIEW_TYPE.
     */
    const val VIEW_TYPE = 0
  }

  val callbacks: ProfessionalsHeaderDelegate = delegate

  init {
    val title = binding.root.context.getString(R.string.txt_tab_professionals)
    binding.toolbar.apply {
      setTitle(title)
      findViewById<View>(R.id.iv_back).setOnClickListener { callbacks.onBackTapped() }
    }
    binding.search.apply {
      // With 4 professionals search is gone; with 5 it shows and reports typing.
      if (professionalsSize >= 5) {
        (searchView.editText as TextInputEditText).addTextChangedListener(SearchTextWatcher(this@ProfessionalsTabViewHolder))
        visibility = View.VISIBLE
      } else {
        visibility = View.GONE
      }
    }
  }

}
