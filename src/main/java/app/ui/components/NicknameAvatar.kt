/*
 * A placeholder avatar: a light grey circle sized by the caller's modifier, with one centred
 * letter.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** An avatar without a picture: the nickname's initial in a grey circle. */
@Composable
fun NicknameAvatar(modifier: Modifier = Modifier, nickname: String?, textStyle: TextStyle) {
    Box(modifier.background(Color.LightGray, CircleShape), contentAlignment = Alignment.Center) {
        // Trimmed, first character, upper-cased, so "  zed" shows "Z"; a null or blank nickname
        // leaves an empty circle.
        Text(nickname?.trim()?.take(1)?.uppercase().orEmpty(), style = textStyle)
    }
}
