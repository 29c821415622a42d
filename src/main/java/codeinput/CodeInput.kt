/*
 * Draws a row of single-line boxes, one per entry of code, with a resend button below. Each box
 * shows its entry and hands any edit, with its index, to onCodeChanged, so the caller owns the
 * digits and must update code before a box changes. The focus requesters in list are attached box
 * by box, so list needs at least as many entries as code, or indexing throws. onItemClick fires
 * whenever a box gains focus, whether by a tap or by the caller moving focus through a requester.
 */
package codeinput

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.proyecto.sportium.R

/**
 * A code of code.size digits, one box each (list holds a focus requester per box): a typed digit
 * goes to onCodeChanged; a box that the member taps is reported to onItemClick; resend asks for a new
 * code.
 */
@Composable
fun CodeInput(
    modifier: Modifier,
    code: List<String>,
    onCodeChanged: (Int, String) -> Unit,
    resend: () -> Unit,
    list: List<FocusRequester>,
    onItemClick: (Int) -> Unit
) {
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // Six 48dp boxes with 4dp gaps need 6 × 48 + 5 × 4 = 308dp of width.
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            // onValueChange passes the box's whole new text, not one key: a box holding one digit
            // that gets another keystroke reports two characters, and trimming them is the
            // caller's job.
            code.forEachIndexed { index, digit ->
                OutlinedTextField(
                    value = digit,
                    onValueChange = { text -> onCodeChanged(index, text) },
                    modifier = Modifier.width(48.dp).focusRequester(list[index])
                        .onFocusChanged { if (it.isFocused) onItemClick(index) },
                    textStyle = androidx.compose.ui.text.TextStyle(textAlign = TextAlign.Center),
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword)
                )
            }
        }
        // resend is the click handler itself, so each tap calls it once.
        TextButton(onClick = resend, modifier = Modifier.padding(top = 16.dp)) {
            Text(stringResource(R.string.btn_txt_resend_code))
        }
    }
}
