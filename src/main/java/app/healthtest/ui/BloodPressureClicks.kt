/*
 * Click listeners for the blood-pressure header's arrows; each one forwards the click to the
 * HeaderData's left or right action.
 */
package app.healthtest.ui

import android.view.View
import model.HeaderData

/** The blood-pressure header's arrows: the header's own actions. */
class BloodPressureLeftClick(private val headerData: HeaderData, private val position: Int) : View.OnClickListener {
    override fun onClick(view: View) = headerData.onLeftClick()
}

class BloodPressureRightClick(private val headerData: HeaderData, private val position: Int) : View.OnClickListener {
    override fun onClick(view: View) = headerData.onRightClick()
}
