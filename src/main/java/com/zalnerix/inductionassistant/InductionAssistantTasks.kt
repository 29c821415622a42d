/*
 * Draws one row per task the view model holds. Each task's status is matched to an
 * InductionAssistantActionType, which gives its icon, status text and colour. Tasks with a booking
 * action also get a book button. That button starts the booking activity by class name, with a
 * config built from that action and the whole task list. The rows recompose whenever the view
 * model's list changes.
 */
package com.zalnerix.inductionassistant

import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.proyecto.sportium.R
import com.zalnerix.common.entities.uimodel.inductionAssistant.InductionAssistantActionType
import com.zalnerix.common.entities.uimodel.inductionAssistant.InductionAssistantConfigData
import org.koin.androidx.compose.koinViewModel

/**
 * The induction assistant's tasks, each with the icon, text and colour of its status; a task done
 * by booking opens the booking (BookingActivity) with the assistant's config data.
 */
@Composable
fun InductionAssistantTasks(viewModel: InductionAssistantViewModel = koinViewModel()) {
    val tasks by viewModel.tasks.collectAsState()
    val context = LocalContext.current
    Column(Modifier.fillMaxWidth()) {
        tasks.forEach { task ->
            val type = InductionAssistantActionType.entries.first { it.id == task.status }
            // A type with no colour leaves the status text in Text's default colour.
            val color = type.resourceColor?.let { colorResource(it) } ?: Color.Unspecified
            Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                Image(painterResource(type.resourceImage), contentDescription = null, Modifier.size(24.dp))
                Column(Modifier.weight(1f).padding(horizontal = 8.dp)) {
                    Text(task.title)
                    Text(stringResource(type.resourceString), color = color)
                }
                // Only tasks that carry a booking action get the button.
                task.bookingAction?.let { bookingAction ->
                    TextButton(onClick = {
                        context.startActivity(Intent().setClassName(context, BOOKING_ACTIVITY).putExtra(
                            CONFIG_DATA, InductionAssistantConfigData(bookingAction = bookingAction, onBookingActionList = tasks)
                        ))
                    }) { Text(stringResource(R.string.btn_txt_book)) }
                }
            }
        }
    }
}

/** The booking's activity, of the booking area. */
const val BOOKING_ACTIVITY = "com.zalnerix.booking.ui.activities.BookingActivity"

/**
 * The extra's key under which the booking activity receives the config data.
 */
const val CONFIG_DATA = "inductionAssistantConfigData"
