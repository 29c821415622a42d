/*
 * Dispatches a view click by caseId; for case 13 the target must be a BloodPressureRowViewHolder.
 */
package listeners

import android.view.View
import app.healthtest.ui.BloodPressureRowViewHolder

/** The click of a view that [caseId] names, on [target]. */
class SharedClickListener(private val caseId: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        // Other cases do nothing. A hidden table becomes visible, and a visible one becomes GONE,
        // which frees its layout space.
        when (caseId) {
            // A blood-pressure row opens or closes its table
            13 -> (target as BloodPressureRowViewHolder).binding.table.apply { visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE }
        }
    }
}
