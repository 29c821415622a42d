/*
 * Opens a member's exercise detail through TrainingScreens and checks its series as shown, added,
 * deleted and edited against the series the fake server stores. The series helper reads the
 * server's list for an exercise detail id, so the assertions see what was saved and not only what
 * is on screen. The edit helper taps the row's button once, writes the text and taps it again,
 * then returns the field so a test can read the formatted value. A fresh server per test keeps
 * every edit from leaking into the next test.
 */
package com.zalnerix.training

import android.app.Application
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.proyecto.sportium.R
import com.zalnerix.training.activities.TrainingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.TrainingRoutes
import start.AppHost
import start.tapView
import start.viewTexts

/** The exercise detail (its series, added and deleted) and the series' values edited in place. */
@RunWith(RobolectricTestRunner::class)
class ExerciseDetailsTest {
    private val server = AppHost.startServer(ApplicationProvider.getApplicationContext<Application>())

    @After
    fun stop() = server.stop()

    /**
     * Opens the given session of the member and then taps the exercise by its shown name.
     */
    private fun detail(member: String, exercise: String, session: Int = 1): TrainingActivity =
        TrainingScreens.open(server, member, session).also { tapView(it, exercise) }

    /**
     * first throws when the server holds no series for the id, which fails the test.
     */
    private fun series(idExerciseDetail: Int) = server.training.series.first { it.idExerciseDetail == idExerciseDetail }.series

    /** Edits the first series' [title] value to [text] and saves it. */
    private fun edit(activity: TrainingActivity, title: String, text: String) = TrainingScreens.field(activity, title).also {
        // On an editable session the field is enabled for input, and the second tap after the text
        // saves it.
        TrainingScreens.tapButton(it)
        it.setText(text)
        TrainingScreens.tapButton(it)
    }

    @Test
    fun anExerciseShowsItsSeriesFromTheServerAndAddsAndDeletesThem() {
        val activity = detail("Ana", "Bench press")
        val texts = viewTexts(activity)
        assertTrue(texts.toString(), listOf("Bench press", "Serie 1", "10", "60 kg").all { it in texts })
        // A new series repeats the last one's values
        val list = activity.requireViewById<RecyclerView>(R.id.rv_workout_details)
        // The add row is second from the end; the last row is the observations footer.
        list.scrollToPosition(list.adapter!!.itemCount - 2)
        AppHost.settle()
        list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 2)!!.itemView.requireViewById<View>(R.id.btn_add_new_element).performClick()
        AppHost.settle()
        // The new third series copies the last one's 65 kg, so [60, 65] becomes [60, 65, 65].
        assertEquals(listOf(60.0, 65.0, 65.0), series(9001).map { it.weight })
        list.scrollToPosition(0)
        AppHost.settle()
        // Position 1 is the first series' row; deleting it leaves two series, renumbered 1 and 2.
        list.findViewHolderForAdapterPosition(1)!!.itemView.requireViewById<View>(R.id.btn_delete_serie).performClick()
        AppHost.settle()
        assertEquals(listOf(65.0 to 1, 65.0 to 2), series(9001).map { it.weight to it.numberSerie })
        assertFalse("60 kg" in viewTexts(activity))
    }

    @Test
    fun aWeightIsSavedInKilogramsAndShownInTheMembersUnit() {
        assertEquals("62.5 kg", edit(detail("Ana", "Bench press"), "Weight", "62.5").text.toString())
        assertEquals(62.5, series(9001)[0].weight, 0.001)

        // Luis weighs in pounds: 100 kg show as 220.46 lb, and 110 lb are stored as 49.9 kg
        val luis = detail("Luis", "Barbell row", 2)
        // The member's 100 kg is shown converted: 100 × 2.20462 ≈ 220.46 lb.
        assertTrue("220.46 lb" in viewTexts(luis))
        assertEquals("110 lb", edit(luis, "Weight", "110").text.toString())
        // The entered 110 lb is stored converted back: 110 ÷ 2.20462 ≈ 49.895 kg.
        assertEquals(49.895, series(9102)[0].weight, 0.001)
    }

    @Test
    fun aWeightIsReadAsItIsShownWithItsGrouping() {
        // The grouping separator is read as grouping, so "1,500" is stored as 1500 kg and not 1.5.
        assertEquals("1,500 kg", edit(detail("Ana", "Bench press"), "Weight", "1,500").text.toString())
        assertEquals(1500.0, series(9001)[0].weight, 0.001)
    }

    @Test
    fun aValueOfASessionThatIsNotEditableOnlySaysSo() {
        // The first session of this member is not editable in the fixture data.
        val activity = detail("Luis", "Deadlift")
        val weight = TrainingScreens.field(activity, "Weight")
        TrainingScreens.tapButton(weight)
        // The refusal dialog is held by the detail fragment's own child fragment manager.
        val detail = (activity.supportFragmentManager.findFragmentById(R.id.training_nav_host) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!
        assertNotNull(detail.childFragmentManager.findFragmentByTag("NOT_EDITABLE_SERIE_DIALOG"))
        // The field stays disabled and the stored 100 kg does not change.
        assertFalse(weight.isEnabled)
        assertEquals(100.0, series(9101)[0].weight, 0.001)
    }

    @Test
    fun valuesPastTheirLimitsAreRefusedAndNotSaved() {
        val activity = detail("Ana", "Bench press")
        // Ten million kilograms have eight whole digits, although Double writes them as 1.0E7
        val weight = edit(activity, "Weight", "10000000")
        // The limit message is shown, and the field stays enabled so the value can be corrected.
        assertTrue("At most 7 whole digits and 9 digits in all" in viewTexts(activity))
        assertTrue(weight.isEnabled)
        // Fifty-one characters is one over the 50-character limit.
        edit(activity, "Repetitions", "1".repeat(51))
        assertTrue("At most 50 characters" in viewTexts(activity))
        // The first series still holds 60 kg and "10" repetitions, so neither refused value was
        // saved.
        assertEquals(listOf(60.0 to "10"), series(9001).take(1).map { it.weight to it.numberRepetition })
    }

    @Test
    fun aCircuitCardShowsItsLapsAndItsDetailsButtonOpensTheExercise() {
        // Lunges without a scale, beside Squats' "3 x 15"
        val executions = server.training.sessions.first { it.member == "token-ana" && it.idSession == 1 }.executions
        // Replaces the fourth execution with a copy whose scale is empty, every other field kept;
        // the constructor is positional, so the arguments must stay in Exercise's order.
        executions[3] = executions[3].run { TrainingRoutes.Exercise(idExerciseDetail, idWorkoutHeader, idTypeWorkout, idPartWorkout,
            idCircuit, isCircuit, circuitLaps, exercise, "", colorExecution, urlExercise) }
        val activity = TrainingScreens.open(server, "Ana")
        assertTrue("Circuit: 3 laps" in viewTexts(activity))
        // A card that showed Lunges and is bound again to Squats shows its scale
        val list = activity.requireViewById<RecyclerView>(R.id.m_exercices_list)
        // Builds a holder outside the list's recycling, binds it to the scaleless card at position
        // 4 and then to Squats at 3; the scale must be visible again after the reuse.
        val card = list.adapter!!.createViewHolder(list, list.adapter!!.getItemViewType(4))
        list.adapter!!.bindViewHolder(card, 4)
        list.adapter!!.bindViewHolder(card, 3)
        assertEquals(View.VISIBLE, card.itemView.requireViewById<View>(R.id.tv_exercise_scale).visibility)
        // The first card's button is the circuit's first exercise's
        tapView(activity, "Show details")
        assertTrue(listOf("Squats", "3 x 15").all { it in viewTexts(activity) })
        assertFalse("Bench press" in viewTexts(activity))
    }

    @Test
    fun theObservationsWrittenAreSavedWhenDone() {
        val activity = detail("Ana", "Bench press")
        val list = activity.requireViewById<RecyclerView>(R.id.rv_workout_details)
        // The footer, the list's last row
        fun footer(): android.widget.EditText {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            AppHost.settle()
            // The cast fails when the last row is not a WorkoutFooterViewHolder.
            return (list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1) as exercisedetails.WorkoutFooterViewHolder).binding.etObservations
        }
        val observations = footer()
        assertEquals("Keep the back flat", observations.text.toString())
        observations.setText("Elbows in")
        // The Done action is what sends the observation to the server; setText alone does not.
        observations.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE)
        AppHost.settle()
        assertEquals("Elbows in", server.training.series.first { it.idExerciseDetail == 9001 }.observation)
        // The footer shows the saved text again after the save.
        assertEquals("Elbows in", footer().text.toString())
    }
}
