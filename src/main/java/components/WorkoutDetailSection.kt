/*
 * Lays out one block of a workout's detail screen as a column: a header row, then the caller's
 * content run in ColumnScope so it can use weights and alignment. The edit icon's click goes
 * straight to onClickImageButton, and the flags only decide what is shown.
 */
package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import com.proyecto.sportium.R
import theme.sectionTitleStyle

/** A section of a workout's details: its title with the edit button (when shown), then its fields. */
@Composable
fun WorkoutDetailSection(
    modifier: Modifier,
    idWorkoutGroup: Long,
    workoutDetailTitle: String,
    imageResource: Painter,
    showEditInfoButton: Boolean,
    fakeLoading: Boolean,
    isGroupWorkout: Boolean,
    onClickImageButton: () -> Unit,
    onCustomClick: () -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    Column(modifier) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the title all the width the icon leaves, which keeps the icon at
            // the row's end.
            Text(workoutDetailTitle, Modifier.weight(1f), style = sectionTitleStyle())
            if (showEditInfoButton) IconButton(onClick = onClickImageButton) {
                Icon(imageResource, contentDescription = stringResource(R.string.txt_edit))
            }
        }
        // While fakeLoading is true the content isn't composed at all, so only the header row
        // shows.
        if (!fakeLoading) content()
    }
}
