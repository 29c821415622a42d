/*
 * Shows a calendar icon that sets the given visibility state to true when tapped, using
 * OpenDialogAction as its click handler.
 */
package app.recovery

import androidx.compose.foundation.clickable
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

@Composable
fun DatePickerIcon(visibleState: MutableState<Boolean>) {
    // Keyed on visibleState, so the same action object survives recompositions and is rebuilt only
    // for a different state.
    val onClick = remember(visibleState) { OpenDialogAction(visibleState) }
    val modifier = Modifier.clickable(onClick = onClick)
    Icon(
        painter = painterResource(com.proyecto.sportium.R.drawable.ic_calendar),
        contentDescription = null,
        modifier = modifier
    )
}
