/*
 * Shows a policy title with a switch, and below it the policy message with linked words. The whole
 * title row toggles the value. Each annotation span whose value is a key in links becomes an
 * underlined URL link, in the given colour, over the same characters.
 */
package legal

import android.text.Annotation
import android.text.SpannedString
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

/**
 * A policy the member accepts with a switch. Its message may mark words with
 * <annotation link="key">; links maps each key to the address those words open.
 */
@Composable
fun PolicySwitch(
    title: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    color: Color,
    @StringRes messageRes: Int,
    links: Map<String, String>
) {
    // getText keeps the resource's annotation spans; a message with no markup is not a
    // SpannedString, so it gets no links.
    val message = LocalContext.current.resources.getText(messageRes)
    val text = buildAnnotatedString {
        // The appended text matches message character for character, so the span start and end
        // offsets apply to it unchanged; keys missing from links stay plain text.
        append(message.toString())
        (message as? SpannedString)?.getSpans(0, message.length, Annotation::class.java)?.forEach { span ->
            links[span.value]?.let { url ->
                addLink(
                    LinkAnnotation.Url(url, TextLinkStyles(SpanStyle(color = color, textDecoration = TextDecoration.Underline))),
                    message.getSpanStart(span), message.getSpanEnd(span)
                )
            }
        }
    }
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        Row(Modifier.toggleable(checked, onValueChange = onCheckedChange), verticalAlignment = Alignment.CenterVertically) {
            Text(title, Modifier.weight(1f))
            // With a null callback the switch only mirrors checked; taps go through the row's
            // toggleable, so each tap flips the value once.
            Switch(checked, onCheckedChange = null, colors = SwitchDefaults.colors(checkedTrackColor = color))
        }
        Text(text)
    }
}
