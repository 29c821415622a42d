package app.training.adapter

import android.app.Application
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.zalnerix.common.entities.api.training.workout.RoutineSession
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import routines.RoutineActions
import sessions.RoutineHeaderViewHolder
import sessions.RoutineSessionViewHolder

/** D5: a routine's header, then one row per session; the header's action and a session's tap reach the routine's actions. */
@RunWith(RobolectricTestRunner::class)
class RoutineSessionsAdapterTest {
    @Test
    fun headerThenOneRowPerSessionAndTheirTaps() {
        val taps = mutableListOf<String>()
        val actions = object : RoutineActions {
            override fun onEditClick() {
                taps += "edit"
            }

            override fun onSessionClick(session: RoutineSession.Session) {
                taps += "session ${session.numberSession}"
            }
        }
        val sessions = listOf(RoutineSession.Session(1), RoutineSession.Session(2))
        val routine = RoutineSession(1, true, "Gain strength", "", null, sessions, arrayListOf(), mutableListOf())
        val adapter = RoutineSessionsAdapter(actions, routine, "")
        val parent = RecyclerView(ApplicationProvider.getApplicationContext<Application>()).apply { layoutManager = LinearLayoutManager(context) }
        assertEquals(3, adapter.itemCount)

        val header = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0)) as RoutineHeaderViewHolder
        adapter.onBindViewHolder(header, 0)
        val row = adapter.onCreateViewHolder(parent, adapter.getItemViewType(2)) as RoutineSessionViewHolder
        adapter.onBindViewHolder(row, 2)

        assertEquals("Routine", header.binding.titleText.text.toString())
        assertEquals("Gain strength", header.binding.descriptionText.text.toString())
        assertEquals("Session 2", row.binding.sessionText.text.toString())
        header.binding.toolbar.toolbarBinding.actionButton.performClick()
        row.itemView.performClick()
        assertEquals(listOf("edit", "session 2"), taps)
    }
}
