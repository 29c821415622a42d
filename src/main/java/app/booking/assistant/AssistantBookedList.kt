/*
 * Draws a row of overlapping circular avatars for a booking's assistants, with an optional counter
 * badge at the end. Every avatar sits in one shared Box and is shifted right by a multiple of a
 * step smaller than the icon, so neighbours overlap and later ones paint on top. When the total is
 * larger than the listed entries and the row is collapsed, a grey circle with the missing count
 * follows the last avatar.
 */
package app.booking.assistant

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.components.NicknameAvatar
import app.ui.theme.bodyTextStyle
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.proyecto.sportium.R
import com.zalnerix.common.entities.uimodel.booking.AssistantBookedResume

@Composable
fun AssistantBookedList(
    modifier: Modifier = Modifier,
    assistantSummary: List<AssistantBookedResume>,
    totalCount: Int,
    isExpanded: Boolean
) {
    val iconSize = 32

    //Fem la distancia entre icones
    val step = iconSize / 1.5

    Box(modifier = modifier) {
        assistantSummary.forEachIndexed { index, resume ->

            //Fem la separació entre imatges una de l'altre i sumem
            val offsetInDp = step * (index+1)
            Box(
                modifier = Modifier
                    .padding(start = offsetInDp.dp)
                    .size(iconSize.dp)
                    .background(Color.White, CircleShape)
                    .border(1.dp, Color.White, CircleShape)
            ) {
                val urlImage = resume.urlImage
                // A null, empty or whitespace-only URL skips the image request and shows an avatar
                // built from the nickname instead.
                if (!urlImage.isNullOrBlank()) {
                    val request = ImageRequest.Builder(LocalContext.current)
                        .data(resume.urlImage)
                        .build()
                    AsyncImage(
                        model = request,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize().clip(CircleShape),
                        contentScale = ContentScale.Crop
                    )
                } else {
                    NicknameAvatar(
                        modifier = Modifier.fillMaxSize(),
                        nickname = resume.nickname,
                        textStyle = bodyTextStyle()
                    )
                }
            }
        }

        val remaining = totalCount - assistantSummary.size
        // For example, totalCount 5 with 3 summaries shows "+ 2" at step × 4 ≈ 85.33 dp, just
        // after the last icon. The badge is hidden when the row is expanded, when the list is
        // empty, or when totalCount is not larger than the list size.
        if (remaining > 0 && assistantSummary.isNotEmpty() && !isExpanded) {

            Box(
                modifier = Modifier
                    .padding(start = (step * (assistantSummary.size + 1)).dp)
                    .background(colorResource(R.color.gray_2), CircleShape)
                    .border(1.dp, Color.White, CircleShape)
                    .size(iconSize.dp)
            ) {
                Text(
                    text = "+ $remaining",
                    modifier = Modifier.align(Alignment.Center),
                    textAlign = TextAlign.Center,
                    style = bodyTextStyle().copy(fontWeight = FontWeight.Bold)
                )
            }
        }
    }
}
