package dialogs

import android.content.Context
import android.view.View
import android.widget.Toast
import com.proyecto.sportium.R
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.api.training.Exercise

/** The training lists' small helpers: the prescribed scale of an exercise, the tap on a blocked row. */
object DialogUtil {
    /** A blocked row of a single choice tells that only one element can be chosen. */
    val overrideActivityListener = View.OnClickListener { view ->
        Toast.makeText(view.context, R.string.txt_training_only_one, Toast.LENGTH_SHORT).show()
    }

    /** What the exercise prescribes (series x repetitions, time ...), as the server writes it. */
    fun getExerciseScale(context: Context, exercise: Exercise, regionalConfig: RegionalConfigurationDataSettings): String =
        exercise.execution.trim()
}
