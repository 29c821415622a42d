/*
 * Holds one body part's dated perimeter readings and its chart, both possibly null, plus string
 * resource ids that name the tabs.
 */
package measures

import androidx.annotation.StringRes
import com.zalnerix.charts.LineData

/** The perimeters of one body part in time, its chart, and the body parts (tabs) to choose from. */
class MeasurementsData(val items: List<Item>?, val chartData: LineData?, @StringRes val tabs: List<Int>) {
    class Item(val date: String, val perimeter: Double)
}
