package adapters

import actions.ExerciseActions
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.training.adapter.ExerciseListAdapter
import app.ui.listeners.ResultDialogFragment
import com.proyecto.sportium.R
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.workout.RoutineSession
import com.zalnerix.common.entities.uimodel.commons.ResultData
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen
import listeners.CalendarExerciseListener
import model.header.HeaderWorkout

/**
 * A training session's exercises (the exercise list of its workout, with its header and add row);
 * the rows' actions go to the session's listener, editing only while the session is editable.
 */
class WorkoutAdapter(
    val mainColor: Int,
    val session: RoutineSession,
    val isEditable: Boolean,
    val listener: CalendarExerciseListener,
    val style: Int,
    unitConversion: UnitConversionHelper,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ExerciseActions {
    private val exerciseList = ExerciseListAdapter(
        HeaderWorkout(
            session.objetiveDescription,
            session.sessions.joinToString(" ") { unitConversion.concatTwo("#", it.numberSession.toString()) },
            session.imageGoalBackground,
            session.urlImageGoalBackground
        ),
        session.executions, this, RegionalConfigurationDataSettings(), mainColor, mainColor, ""
    )

    override fun getItemViewType(position: Int) = exerciseList.getItemViewType(position)

    override fun getItemCount() = exerciseList.itemCount

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = exerciseList.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = exerciseList.onBindViewHolder(holder, position)

    override fun onExerciseClick(exercise: Exercise) = listener.onExerciseDetails(exercise)

    override fun onAddClick() = if (isEditable) listener.onAddExercise() else listener.onNotEditableClick()

    /** The row's menu: edit, delete or duplicate its exercise, or why the session can't be edited. */
    override fun onMenuClick(anchor: View) {
        if (!isEditable) return listener.onNotEditableClick()
        var row = anchor
        while (row.parent !is RecyclerView) row = row.parent as View
        val exercise = session.executions[(row.parent as RecyclerView).getChildAdapterPosition(row) - 1]
        val context = anchor.context
        ResultDialogFragment().apply {
            data_ = ResultData(
                title = exercise.exercise,
                type = TypeResultScreen.OPTIONS,
                options = listOf(R.string.txt_training_edit, R.string.txt_training_series_delete, R.string.txt_training_duplicate).map(context::getString),
                listenerOption = object : ResultDialogFragment.OptionListener {
                    override fun onOption(option: Int) = when (option) {
                        0 -> listener.onEditExercise(exercise)
                        1 -> listener.onConfirmDelete(exercise)
                        else -> listener.onConfirmDuplicate(exercise)
                    }
                }
            )
        }.show(FragmentManager.findFragment<Fragment>(anchor).childFragmentManager, "EXERCISE_MENU_DIALOG")
    }
}
