/*
 * Opens ResultDialogFragment, InfoDialog and EditDialogFragment in a bare FragmentActivity and
 * checks that each button reaches the listener set on the dialog's data. open shows the fragment
 * under the tag RESULT and idles the main looper so its view exists. tap clicks, then idles again
 * so the dismissal runs, and isOpen then confirms the fragment has left the manager. OPTIONS and
 * SATISFACTION screens map the first, second and third buttons to indexes or satisfaction values.
 * The duration picker splits a count of seconds into hours, minutes and seconds.
 */
package app.ui.listeners

import android.os.Looper
import android.view.ViewGroup
import android.widget.Button
import android.widget.NumberPicker
import androidx.fragment.app.FragmentActivity
import com.proyecto.sportium.R
import com.zalnerix.common.entities.uimodel.commons.InfoDataModel
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import com.zalnerix.common.entities.uimodel.commons.ResultData
import com.zalnerix.common.entities.uimodel.commons.Satisfaction
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ResultDialogFragmentTest {
    /**
     * Built once per test instance; every dialog in that test is shown on this activity's fragment
     * manager.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun open(data: ResultData): ResultDialogFragment {
        val dialog = ResultDialogFragment().apply { resultData = data }
        dialog.show(activity.supportFragmentManager, "RESULT")
        // show commits its transaction asynchronously, so the dialog's view does not exist until
        // the main looper runs.
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    private fun ResultDialogFragment.tap(id: Int) {
        requireView().requireViewById<Button>(id).performClick()
        // Idling lets the dismissal commit before the next check or the next open.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Returns null once the dialog tagged RESULT has been dismissed and removed.
     */
    private fun isOpen() = activity.supportFragmentManager.findFragmentByTag("RESULT")

    /** The weigh-in delete confirmation: yes runs listener1, no only closes. */
    @Test
    fun yesReachesTheListenerAndNoOnlyCloses() {
        var closed = 0
        val data = ResultData().apply {
            title = "Warning"
            type = TypeResultScreen.DOUBLE_BUTTON_TEXT
            level = LevelResultScreen.WARNING
            textButton1 = "Yes"
            textButton2 = "No"
            listener1 = object : ResultDialogFragment.CloseListener {
                override fun onClose() { closed++ }
            }
        }
        // The second button is No. It closes the dialog without calling listener1.
        open(data).tap(R.id.btn_result_second)
        assertEquals(0, closed)
        assertNull(isOpen())
        // The same data opens a fresh dialog. The first button, Yes, calls listener1 once and also
        // closes.
        open(data).tap(R.id.btn_result_first)
        assertEquals(1, closed)
        assertNull(isOpen())
    }

    @Test
    fun optionsAndSatisfactionReportTheirButton() {
        val options = mutableListOf<Int>()
        val answers = mutableListOf<Satisfaction>()
        val data = ResultData(
            type = TypeResultScreen.OPTIONS,
            options = listOf("A", "B", "C"),
            listenerOption = object : ResultDialogFragment.OptionListener {
                override fun onOption(option: Int) { options += option }
            },
            satisfactionListener = object : ResultDialogFragment.SatisfactionListener {
                override fun onSatisfaction(satisfaction: Satisfaction) { answers += satisfaction }
            }
        )
        // The buttons in screen order. On an OPTIONS screen they report options 0, 1 and 2.
        val buttons = listOf(R.id.btn_result_first, R.id.btn_result_second, R.id.btn_result_third)
        buttons.forEach { open(data).tap(it) }
        assertEquals(listOf(0, 1, 2), options)
        // Changing the type on the same data object switches the next dialogs to satisfaction.
        // First, second and third then map to VERY_EASY, FINE and VERY_DIFFICULT.
        data.type = TypeResultScreen.SATISFACTION
        buttons.forEach { open(data).tap(it) }
        assertEquals(listOf(Satisfaction.VERY_EASY, Satisfaction.FINE, Satisfaction.VERY_DIFFICULT), answers)
    }

    /** The calendar button of a result dialog and the close button of an info dialog run the listener given. */
    @Test
    fun calendarAndInfoButtonsReachTheirListeners() {
        var added = 0
        // Only the calendar listener is set, and every other ResultData field keeps its default.
        open(ResultData(addBookingCalendarListener = object : ResultDialogFragment.CloseListener {
            override fun onClose() { added++ }
        })).tap(R.id.btn_result_calendar)
        assertEquals(1, added)
        assertNull(isOpen())
        var infoClosed = 0
        val info = InfoDialog(InfoDataModel("Info", "Read", listener = { infoClosed++ }))
        info.show(activity.supportFragmentManager, "INFO")
        shadowOf(Looper.getMainLooper()).idle()
        ((info.requireView() as ViewGroup).getChildAt(2) as Button).performClick()
        assertEquals(1, infoClosed)
    }

    /** The duration picker starts at the current duration and reports hours, minutes, seconds. */
    @Test
    fun durationPickerReportsThePickedTime() {
        var picked: List<Int>? = null
        val dialog = EditDialogFragment().apply {
            // 3723 seconds is 1 hour, 2 minutes and 3 seconds: 3723 / 3600 = 1 with 123 left over,
            // and 123 / 60 = 2 with 3 left over.
            params = DurationPickerArgs("Rest", 3723, object : DurationPickerCallback {
                override fun onDurationSelected(hours: Int, minutes: Int, seconds: Int) {
                    picked = listOf(hours, minutes, seconds)
                }
            })
        }
        dialog.show(activity.supportFragmentManager, "DURATION_TAG")
        shadowOf(Looper.getMainLooper()).idle()
        val view = dialog.requireView()
        assertEquals(listOf(1, 2, 3), listOf(R.id.first_picker, R.id.second_picker, R.id.third_picker)
            .map { view.requireViewById<NumberPicker>(it).value })
        // Only the minutes picker changes, so accepting reports the hours and seconds untouched.
        view.requireViewById<NumberPicker>(R.id.second_picker).value = 30
        view.requireViewById<Button>(R.id.btn_accept).performClick()
        assertEquals(listOf(1, 30, 3), picked)
    }
}
