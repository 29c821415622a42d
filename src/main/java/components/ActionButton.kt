/*
 * ActionButton has three overloads, told apart by their parameters: a Boolean enabled, a
 * ButtonState, or an ActionButtonData. They draw a full-width padded button, a button enabled from
 * its state, and a card with a value, a subtitle and a button. The first two set both container
 * and content colours. The card's button sets only the container colour.
 */
package components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The screen's main action: a full-width button in the given colours.
 */
@Composable
fun ActionButton(
    text: String,
    onClick: () -> Unit,
    enabled: Boolean = true,
    backgroundColor: Color,
    contentColor: Color,
) {
    // Padding comes after fillMaxWidth, so the 16dp margin sits inside the full width. On a
    // 360dp-wide parent, the button is 328dp wide.
    Button(
        onClick = onClick,
        enabled = enabled,
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        colors = ButtonDefaults.buttonColors(containerColor = backgroundColor, contentColor = contentColor)
    ) {
        Text(text = text)
    }
}

/** A button with its text, enabled by its state. */
@Composable
fun ActionButton(
    text: String,
    buttonState: ButtonState,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    containerColor: Color,
    contentColor: Color,
) = Button(
    onClick = onClick,
    modifier = modifier,
    enabled = buttonState == ButtonState.ENABLED,
    colors = ButtonDefaults.buttonColors(containerColor = containerColor, contentColor = contentColor)
) { Text(text) }

/** A card with a value, its subtitle and a button under them. */
@Composable
fun ActionButton(data: ActionButtonData, modifier: Modifier = Modifier, color: Color, onClick: () -> Unit) =
    Card(modifier) {
        Column(Modifier.padding(16.dp)) {
            // value is nullable, and a null value is drawn as the text "null".
            Text(data.value.toString())
            Text(data.subtitle)
            // Only the container colour is given, so the text colour comes from ButtonDefaults.
            Button(onClick = onClick, colors = ButtonDefaults.buttonColors(containerColor = color)) { Text(data.buttonText) }
        }
    }
