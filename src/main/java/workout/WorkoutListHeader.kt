package workout

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.proyecto.sportium.R
import components.TopBar
import components.TopBarData

/**
 * Returns a lazy-list item that draws a header bar with white text and onBackClick as its action,
 * titled txt_workouts_list when isWorkoutsList is true and txt_my_workouts otherwise.
 */
fun WorkoutListHeader(
    isWorkoutsList: Boolean,
    onBackClick: () -> Unit
): @Composable LazyItemScope.() -> Unit = {
    val headerText = stringResource(
        if (isWorkoutsList) R.string.txt_workouts_list else R.string.txt_my_workouts
    )
    val headerColor = colorResource(R.color.white)
    TopBar(TopBarData(headerText, true, onBackClick, headerColor))
}
