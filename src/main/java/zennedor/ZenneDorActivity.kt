/*
 * Shows the member's diary as a Compose list backed by a Koin view model. onCreate asks for the
 * diary, the screen collects uiStateFlow, and tapping an entry asks the view model for that
 * entry's schedule. When scheduleData arrives, an effect starts the booking activity with it as an
 * extra. The book button starts the same activity without an extra.
 */
package zennedor

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.proyecto.sportium.R
import com.zalnerix.common.entities.api.booking.ScheduleData
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The member's diary: each entry opens its session in the booking screens; "book" opens the
 * timetable.
 */
class ZenneDorActivity : ComponentActivity() {
    /**
     * Resolved lazily from Koin on first use, which is in onCreate.
     */
    private val viewModel: ZenneDorViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, so a recreated activity requests the diary again.
        viewModel.requestYourDiary(flatten = false)
        setContent {
            MaterialTheme {
                val state by viewModel.uiStateFlow.collectAsState()
                // Keyed on scheduleData, so a new schedule opens its booking once, and recomposing
                // with the same value opens nothing.
                LaunchedEffect(state.scheduleData) { state.scheduleData?.let { openBooking(it) } }
                Column {
                    Button(onClick = { openBooking(null) }, Modifier.padding(16.dp)) { Text(stringResource(R.string.txt_book)) }
                    // The empty message waits for loading to end, so a null list during loading
                    // shows nothing.
                    if (!state.loading && state.data.isNullOrEmpty()) Text(stringResource(R.string.txt_diary_empty), Modifier.padding(16.dp))
                    LazyColumn {
                        // Each row's text is the title, a space, then the date; tests tap rows by
                        // this exact string.
                        items(state.data.orEmpty()) { item ->
                            Text(
                                item.title + " " + item.date,
                                Modifier.fillMaxWidth().clickable { viewModel.requestScheduleData(item) }.padding(16.dp)
                            )
                        }
                    }
                }
            }
        }
    }

    /** The booking screens, by name: the timetable, or the session that the extra carries. */
    private fun openBooking(schedule: ScheduleData?) = startActivity(
        Intent().setClassName(this, "com.zalnerix.booking.ui.activities.BookingActivity")
            .apply { schedule?.let { putExtra("bookingActionData", it) } }
    )
}
