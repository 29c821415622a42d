/*
 * Draws its values left to right as one polyline, from the left edge to the right edge, scaled
 * between their minimum and maximum. data changes only through setLineData and clear. Both of
 * these, like fitScreen and notifyDataSetChanged, just ask for a redraw.
 */
package com.zalnerix.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** A line through its data's values, the lowest at the bottom and the highest at the top. */
class LineChart(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var data: LineData? = null
        private set

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.rgb(0, 120, 200)
        strokeWidth = 4f
        style = Paint.Style.STROKE
    }

    val xAxis = XAxis()

    fun setLineData(data: LineData) {
        this.data = data
        invalidate()
    }

    /** Shows every value; this chart has no zoom to reset. */
    fun fitScreen() = invalidate()

    fun notifyDataSetChanged() = invalidate()

    fun clear() {
        data = null
        invalidate()
    }

    /** How the horizontal axis writes a position; null writes the position itself. */
    class XAxis {
        var valueFormatter: ((Float) -> String)? = null
    }

    override fun onDraw(canvas: Canvas) {
        val values = data?.values ?: return
        // One point makes no segment, so fewer than two values draw nothing.
        if (values.size < 2) return
        val low = values.min()
        // Equal values would divide by zero; a span of 1 instead puts a flat line along the bottom
        // edge.
        val span = (values.max() - low).takeIf { it > 0f } ?: 1f
        val step = width.toFloat() / (values.size - 1)
        // Example: values 2, 4, 3 in a 200×100 view give low 2, span 2 and step 100, so the
        // segments run from (0,100) to (100,0) and from (100,0) to (200,50).
        values.zipWithNext().forEachIndexed { index, (from, to) ->
            canvas.drawLine(index * step, height * (1 - (from - low) / span), (index + 1) * step, height * (1 - (to - low) / span), paint)
        }
    }
}
