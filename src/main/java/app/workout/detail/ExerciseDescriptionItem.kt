/*
 * Adds one lazy-list item showing a section label with the exercise's description text beneath it,
 * padded on both sides and followed by a small gap.
 */
package app.workout.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import theme.bodyStyle
import theme.subtitleStyle
import com.proyecto.sportium.R
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem

/**
 * Adds the exercise description item.
 * @param item The current exercise item.
 */
internal fun LazyListScope.exerciseDescriptionItem(item: WorkoutExerciseItem) {
    this.item {
        Column(modifier = Modifier.padding(start = 16.dp, end = 16.dp)) {
            Text(
                text = stringResource(id = R.string.txt_exercise_description),
                style = subtitleStyle()
            )
            // The description must be non-null when this item is added: the !! assertion throws a
            // NullPointerException otherwise, so callers should only add it for exercises that
            // have one.
            Text(
                text = item.description!!,
                modifier = Modifier.padding(top = 16.dp),
                style = bodyStyle()
            )
            Spacer(modifier = Modifier.padding(bottom = 8.dp))
        }
    }
}
