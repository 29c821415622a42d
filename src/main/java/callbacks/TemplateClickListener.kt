/*
 * Sends the tapped template to the adapter's delegate when type is 3; any other type makes the tap
 * do nothing.
 */
package callbacks

import android.view.View
import app.training.adapter.TemplatesByObjectiveAdapter

/** A tap on a template row (type 3) hands that template to the adapter's delegate. */
class TemplateClickListener(
    private val adapter: TemplatesByObjectiveAdapter,
    private val position: Int,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            // Indexes the second list of groupedTemplates directly by position.
            3 -> adapter.delegate.onTemplateSelected(adapter.groupedTemplates.second[position])
        }
    }
}
