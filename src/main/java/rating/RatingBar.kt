/*
 * Reports taps upward and holds no state of its own, so the caller must pass the new rating back
 * in for the stars to change.
 */
package rating

import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.StarOutline
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Five stars; the first [rating] are filled; a tap on the n-th rates n. */
@Composable
fun RatingBar(modifier: Modifier, rating: Int, color: Color, onRatingChange: (Int) -> Unit) {
    Row(modifier) {
        (1..5).forEach { star ->
            IconButton(onClick = { onRatingChange(star) }) {
                // A rating of 3 fills stars 1 to 3 and outlines 4 and 5; a rating of 0 or below
                // fills none, and one above 5 fills all five. Each star's description is its
                // number.
                Icon(if (star <= rating) Icons.Filled.Star else Icons.Outlined.StarOutline, contentDescription = "$star", tint = color)
            }
        }
    }
}
