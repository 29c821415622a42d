/*
 * Builds a result dialog whose look and buttons depend on resultData. The header colour comes from
 * its level. Title, subtitle and text are hidden when empty. The button set follows its type.
 * Every tap goes to a listener from this package built with the same data and this dialog, so
 * resultData must be set before the view is created.
 */
package app.ui.listeners

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.proyecto.sportium.R
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import com.zalnerix.common.entities.uimodel.commons.ResultData
import com.zalnerix.common.entities.uimodel.commons.Satisfaction
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen

/**
 * The result dialog of the view screens: a coloured header by level, a title, a subtitle and a
 * text, then the buttons of its type. Each button is one of this package's click listeners.
 */
class ResultDialogFragment : DialogFragment() {

    /**
     * Read once in onCreateView; changes after that don't reach the shown view.
     */
    var resultData: ResultData = ResultData()

    /** The training session's name for resultData. */
    var data_: ResultData
        get() = resultData
        set(value) {
            resultData = value
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_result, container, false)
        val data = resultData
        view.requireViewById<View>(R.id.v_result_level).setBackgroundColor(
            ContextCompat.getColor(
                view.context,
                when (data.level) {
                    LevelResultScreen.SUCCESS -> R.color.status_green
                    LevelResultScreen.WARNING -> R.color.result_level_warning
                    LevelResultScreen.ERROR -> R.color.status_red
                }
            )
        )
        // show hides each of these views when its text is null or empty, so a missing subtitle
        // takes no space.
        view.requireViewById<TextView>(R.id.tv_result_title).show(data.title)
        view.requireViewById<TextView>(R.id.tv_result_subtitle).show(data.subtitle)
        view.requireViewById<TextView>(R.id.tv_result_text).show(data.text1)
        // The close button is wired the same way for every type.
        view.requireViewById<View>(R.id.btn_result_close).setOnClickListener(ResultCloseClickListener(data, this, 0))

        val first = view.requireViewById<Button>(R.id.btn_result_first)
        val second = view.requireViewById<Button>(R.id.btn_result_second)
        val third = view.requireViewById<Button>(R.id.btn_result_third)
        when (data.type) {
            // Two text buttons, each hidden if its text is empty; the third is removed.
            TypeResultScreen.DOUBLE_BUTTON_TEXT -> {
                first.show(data.textButton1)
                first.setOnClickListener(ResultButtonClickListener(data, this, 0))
                second.show(data.textButton2)
                second.setOnClickListener(ResultCloseClickListener(data, this, 0))
                third.visibility = View.GONE
            }
            // Fixed labels for three satisfaction levels, each wired to a different listener
            // class; show isn't used, so all three keep their layout visibility.
            TypeResultScreen.SATISFACTION -> {
                first.setText(R.string.txt_satisfaction_very_easy)
                first.setOnClickListener(SatisfactionClickListener(data, Satisfaction.VERY_EASY, this))
                second.setText(R.string.txt_satisfaction_fine)
                second.setOnClickListener(SatisfactionOptionClickListener(data, Satisfaction.FINE, this))
                third.setText(R.string.txt_satisfaction_very_difficult)
                third.setOnClickListener(ResultDialogClickListener(data, Satisfaction.VERY_DIFFICULT, this, 0))
            }
            // Up to three options by index; getOrNull turns a missing one into null, so with two
            // options the third button is hidden.
            TypeResultScreen.OPTIONS -> {
                first.show(data.options.getOrNull(0))
                first.setOnClickListener(ResultOptionClickListener(data, this, 1))
                second.show(data.options.getOrNull(1))
                second.setOnClickListener(ResultButtonClickListener(data, this, 1))
                third.show(data.options.getOrNull(2))
                third.setOnClickListener(ResultSecondaryClickListener(data, this, 1))
            }
        }
        val calendar = view.requireViewById<View>(R.id.btn_result_calendar)
        // The calendar button shows only when addBookingCalendarListener is set, though its click
        // listener is attached either way.
        calendar.visibility = if (data.addBookingCalendarListener != null) View.VISIBLE else View.GONE
        calendar.setOnClickListener(ResultOptionClickListener(data, this, 0))
        return view
    }

    /**
     * Sets the text even when hiding the view, so the view never keeps stale text.
     */
    private fun TextView.show(value: String?) {
        text = value
        visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /** Called by the close and the first text button. */
    interface CloseListener {
        fun onClose()
    }

    /** The numbered option picked: 0, 1 or 2 (the Java listeners call onOption, the calendar session overrides onOptionSelected). */
    interface OptionListener {
        /**
         * Forwards to onOptionSelected, whose default does nothing, so an implementer overriding
         * neither ignores the option.
         */
        fun onOption(option: Int) = onOptionSelected(option)

        fun onOptionSelected(option: Int) {}
    }

    interface SatisfactionListener {
        /**
         * Receives the satisfaction level the member picked.
         */
        fun onSatisfaction(satisfaction: Satisfaction)
    }

    interface SatisfactionDialogListener {
        fun onClick(satisfaction: Satisfaction)
    }

    interface ConfirmListener {
        /**
         * Called when the member confirms.
         */
        fun onConfirmed()
    }

    interface BsExerciseListener {
        /**
         * Called on confirmation with an execution id.
         */
        fun onConfirmed(executionId: Int)
    }

    companion object {
        const val REQUEST_CODE = 1001
    }
}
