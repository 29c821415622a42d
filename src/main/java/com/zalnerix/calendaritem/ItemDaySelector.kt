/*
 * Shows one day in two text views, the weekday letter and the day of the month, and recolours the
 * number when the day is selected. assignDate and setListLetters each refresh the letter, so they
 * may be called in either order. setSelectorColor, setSelectorColorCustom and setDaySelected each
 * refresh the colours. The view keeps its own copy of the date and hands out copies, so no caller
 * can move it from outside.
 */
package com.zalnerix.calendaritem

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import databinding.ItemDaySelectorBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** One day of the week selector: its weekday's letter and its day of the month, marked when selected. */
class ItemDaySelector @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val binding = ItemDaySelectorBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Until assignDate runs, this is the moment of construction and the number view keeps its
     * layout text.
     */
    private var date: Calendar = Calendar.getInstance()
    private var letters: List<String> = emptyList()
    private var selectorColor = Color.BLACK
    private var daySelected = false

    /** A copy of the day's date, which the caller may move. */
    val dateAssigned: Calendar get() = date.clone() as Calendar

    /**
     * Locale.US keeps the digits ASCII whatever the device language.
     */
    val dateAssignedString: String get() = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date.time)

    fun assignDate(calendar: Calendar) {
        date = calendar.clone() as Calendar
        binding.tvDayNumber.text = date[Calendar.DAY_OF_MONTH].toString()
        showLetter()
    }

    /** The weekdays' letters, Sunday first as Calendar numbers them. */
    fun setListLetters(letters: ArrayList<String>) {
        this.letters = letters
        showLetter()
    }

    fun setSelectorColor(colorRes: Int) = setSelectorColorCustom(ContextCompat.getColor(context, colorRes))

    fun setSelectorColorCustom(color: Int) {
        selectorColor = color
        show()
    }

    fun setDaySelected(selected: Boolean) {
        daySelected = selected
        show()
    }

    fun isDaySelected() = daySelected

    private fun showLetter() {
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so Monday (2) reads letters[1].
        // With fewer than seven letters, or none yet, a missing letter shows as empty text.
        binding.tvDayLetter.text = letters.getOrNull(date[Calendar.DAY_OF_WEEK] - 1).orEmpty()
    }

    private fun show() {
        // Selected: white number on a selectorColor background. Not selected: transparent
        // background and a selectorColor number. Until a colour or a selection is set, the
        // layout's own look stands.
        binding.tvDayNumber.backgroundTintList = ColorStateList.valueOf(if (daySelected) selectorColor else Color.TRANSPARENT)
        binding.tvDayNumber.setTextColor(if (daySelected) Color.WHITE else selectorColor)
    }
}
