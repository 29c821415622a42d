package app.training.adapter

import android.app.Application
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.zalnerix.common.entities.api.selftraining.Objective
import com.zalnerix.common.entities.api.selftraining.Template
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** D6: one row per template of an objective, "No title" for one without a description; a row's tap reaches the delegate. */
@RunWith(RobolectricTestRunner::class)
class TemplatesByObjectiveAdapterTest {
    @Test
    fun rowsShowTheTemplatesAndATapChoosesOne() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val chosen = mutableListOf<Template>()
        val templates = listOf(Template("Full body"), Template(""))
        val adapter = TemplatesByObjectiveAdapter(context, TemplateDelegate { chosen += it }, Objective(null) to templates)
        val parent = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }

        val rows = (0 until adapter.itemCount).map { position ->
            (adapter.onCreateViewHolder(parent, 0) as TemplateViewHolder).also { adapter.onBindViewHolder(it, position) }
        }

        assertEquals(listOf("Full body", "No title"), rows.map { it.binding.tvSelfTrainingTemplate.text.toString() })
        rows[1].itemView.performClick()
        assertEquals(listOf(templates[1]), chosen)
    }
}
