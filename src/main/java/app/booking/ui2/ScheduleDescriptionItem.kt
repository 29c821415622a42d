package app.booking.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.proyecto.sportium.R
import com.zalnerix.common.entities.uimodel.booking.Schedule

import theme.textStyleBody
import theme.textStyleSubtitle

// Lazy list item with the title and the description of the schedule
fun ScheduleDescriptionItem(schedule: Schedule): @Composable LazyItemScope.() -> Unit = {
    val basePadding = 16.dp
    val descriptionTitleModifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = basePadding)
        .padding(top = 24.dp)
    Text(
        text = stringResource(R.string.txt_description),
        modifier = descriptionTitleModifier,
        style = textStyleSubtitle().copy(fontWeight = FontWeight.Bold)
    )

    val descriptionModifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = basePadding)
        .padding(top = basePadding)
    Text(
        text = schedule.description ?: "",
        modifier = descriptionModifier,
        style = textStyleBody()
    )
}
