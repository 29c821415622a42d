/*
 * Draws a gray box at 70% opacity over the area given by modifier while visible is true, and
 * composes nothing when it is false.
 */
package app.workout.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.proyecto.sportium.R

@Composable
fun DimOverlay(modifier: Modifier = Modifier, visible: Boolean) {
    if (visible) {
        // The click is registered with enabled set to false, so EmptyLambda is never run on a tap.
        Box(modifier.background(colorResource(R.color.gray).copy(alpha = 0.7f)).clickable(false) { EmptyLambda() })
    }
}
