/*
 * Clearing empties the very list a chart holding this data draws from, so its next redraw shows
 * nothing.
 */
package com.zalnerix.charts

/** The points of a line chart, in order: one value each. */
class LineData(val values: MutableList<Float>) {
    fun clearValues() = values.clear()
}
