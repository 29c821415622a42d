/*
 * Wraps ExerciseListAdapter, which builds and binds the header, exercise and add rows. On top of
 * it this adapter adds the round icon's tick state and click, the add row's action and each row's
 * option menu. Both secondary constructors feed the primary one: the session form builds the
 * header from the routine and takes its needsActivityLoad ids, and the calendar form inverts
 * readOnly and takes the done ids. Every action reads isCalendar and isEditable to choose which
 * listener method runs, so the same rows serve both screens.
 */
package adapters

import actions.ExerciseActions
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ui.ItemUnitTrainingExerciseBinding
import app.training.adapter.ExerciseListAdapter
import app.ui.listeners.ResultDialogFragment
import com.proyecto.sportium.R
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.workout.RoutineSession
import com.zalnerix.common.entities.uimodel.commons.ResultData
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen
import listeners.CalendarExerciseListener
import model.header.ExerciseUnitViewHolder
import model.header.ExerciseViewHolder
import model.header.HeaderWorkout

/**
 * A workout's exercises (the exercise list with its header and add row): a training session's
 * or a calendar day's session's. The rows' actions go to the screen's listener, editing only
 * while the workout is editable; a row's round icon ticks it (the calendar's done, shown with a
 * check, or the session's activity loaded to the calendar).
 */
class WorkoutAdapter(
    val mainColor: Int,
    val header: HeaderWorkout,
    val exercises: List<Exercise>,
    val isEditable: Boolean,
    val listener: CalendarExerciseListener,
    regionalConfig: RegionalConfigurationDataSettings = RegionalConfigurationDataSettings(),
    val isCalendar: Boolean = false,
    val needsActivityLoad: List<Int> = emptyList(),
    val done: List<Int> = emptyList(),
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ExerciseActions {

    /** The training session's form: the header from its routine (its goal and session numbers). */
    constructor(
        mainColor: Int,
        session: RoutineSession,
        isEditable: Boolean,
        listener: CalendarExerciseListener,
        style: Int,
        unitConversion: UnitConversionHelper,
    ) : this(
        mainColor,
        HeaderWorkout(
            session.objetiveDescription,
            session.sessions.joinToString(" ") { unitConversion.concatTwo("#", it.numberSession.toString()) },
            session.imageGoalBackground,
            session.urlImageGoalBackground
        ),
        session.executions, isEditable, listener, needsActivityLoad = session.needsActivityLoad
    )

    /** The calendar session's form: its header, exercises (those [done] ticked) and the member's regional units. */
    constructor(
        readOnly: Boolean,
        header: HeaderWorkout,
        exercises: List<Exercise>,
        listener: CalendarExerciseListener,
        regionalConfig: RegionalConfigurationDataSettings,
        isCalendar: Boolean,
        showOptions: Boolean,
        mainColor: Int,
        textOptionColor: Int,
        relDense: Boolean,
        done: List<Int>,
    ) : this(mainColor, header, exercises, !readOnly, listener, regionalConfig, isCalendar, done = done)

    /**
     * The wrapped adapter gets its own ArrayList copy, so whatever it does to that list leaves
     * exercises, which the tick and menu logic index, as it was. Passing this makes this adapter
     * the rows' action handler, and mainColor fills both colour slots.
     */
    private val exerciseList = ExerciseListAdapter(header, ArrayList(exercises), this, regionalConfig, mainColor, mainColor, "")

    /**
     * View type, item count and holder creation all come from the wrapped adapter, so the
     * positions here match its rows.
     */
    override fun getItemViewType(position: Int) = exerciseList.getItemViewType(position)

    override fun getItemCount() = exerciseList.itemCount

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = exerciseList.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The wrapped adapter binds the row first, and the tick and click below are laid over what
        // it bound.
        exerciseList.onBindViewHolder(holder, position)
        // Only exercise rows have a round icon, found in one of two holder kinds: the unit row's
        // own binding, or a generic row whose main view is a unit binding. Header and add rows
        // reach return and stay as the wrapped adapter bound them.
        val roundIcon = (holder as? ExerciseUnitViewHolder)?.binding?.roundIcon
            ?: ((holder as? ExerciseViewHolder)?.binding?.mainView as? ItemUnitTrainingExerciseBinding)?.roundIcon ?: return
        // One row comes before the exercises, so position 1 reads exercises[0] and position 3
        // reads exercises[2].
        val exercise = exercises[position - 1]
        // A ticked row shows the green check in place of the icon the wrapped adapter set.
        if (exercise.idExerciseDetail in done) roundIcon.setImageResource(R.drawable.ic_check_circle_green)
        roundIcon.setOnClickListener {
            when {
                // Outside the calendar the icon acts only for exercises whose id is in
                // needsActivityLoad; a tap on any other exercise does nothing, even while the
                // workout is editable.
                !isCalendar -> if (exercise.idExerciseDetail in needsActivityLoad) listener.onExerciseLoad(exercise)
                // In the calendar, an editable workout toggles the exercise and a read-only one
                // shows the not-editable dialog.
                isEditable -> listener.toggleExercise(exercise)
                else -> listener.showNotEditableDialog()
            }
        }
    }

    /**
     * Details open through a different listener method on each screen.
     */
    override fun onExerciseClick(exercise: Exercise) =
        if (isCalendar) listener.openExerciseDetails(exercise) else listener.onExerciseDetails(exercise)

    override fun onAddClick() = when {
        // The read-only check comes before the screen check. A read-only calendar shows the dialog
        // and a read-only session calls onNotEditableClick; only an editable workout adds, by
        // navigating in the calendar or by adding an exercise in the session.
        !isEditable -> if (isCalendar) listener.showNotEditableDialog() else listener.onNotEditableClick()
        isCalendar -> listener.navigateToAddActivity()
        else -> listener.onAddExercise()
    }

    /** The row's menu: edit, delete or duplicate its exercise (the calendar's: series option, replace, delete), or why the workout can't be edited. */
    override fun onMenuClick(anchor: View) {
        // Returning the listener's result means a read-only workout never reaches the menu.
        if (!isEditable) return if (isCalendar) listener.showNotEditableDialog() else listener.onNotEditableClick()
        var row = anchor
        // Climbs from the tapped view to the RecyclerView's direct child, which is the row; anchor
        // must sit inside a RecyclerView.
        while (row.parent !is RecyclerView) row = row.parent as View
        // The row's adapter position, less the leading row, gives the exercise: a menu in row 2
        // acts on exercises[1].
        val exercise = exercises[(row.parent as RecyclerView).getChildAdapterPosition(row) - 1]
        val context = anchor.context
        // The option order matters, because onOption below maps indices 0, 1 and the rest by their
        // place in these lists.
        val options = if (isCalendar) {
            listOf(R.string.txt_training_series_option, R.string.btn_txt_replace_label, R.string.txt_training_series_delete)
        } else {
            listOf(R.string.txt_training_edit, R.string.txt_training_series_delete, R.string.txt_training_duplicate)
        }
        // The dialog is shown on the child fragment manager of the fragment that holds anchor.
        ResultDialogFragment().apply {
            data_ = ResultData(
                title = exercise.exercise,
                type = TypeResultScreen.OPTIONS,
                options = options.map(context::getString),
                listenerOption = object : ResultDialogFragment.OptionListener {
                    // Index 0 is the first entry. In the calendar the entries run series option,
                    // then replace, then delete; in the session they run edit, then delete
                    // confirmation, then duplicate confirmation.
                    override fun onOption(option: Int) = when {
                        isCalendar && option == 0 -> listener.changeExerciseSeries(exercise)
                        isCalendar && option == 1 -> listener.addOrReplaceExercise(exercise)
                        // Any calendar index past 1 lands here, so the third option deletes.
                        isCalendar -> listener.deleteExercise(exercise)
                        option == 0 -> listener.onEditExercise(exercise)
                        option == 1 -> listener.onConfirmDelete(exercise)
                        else -> listener.onConfirmDuplicate(exercise)
                    }
                }
            )
        }.show(FragmentManager.findFragment<Fragment>(anchor).childFragmentManager, "EXERCISE_MENU_DIALOG")
    }
}
