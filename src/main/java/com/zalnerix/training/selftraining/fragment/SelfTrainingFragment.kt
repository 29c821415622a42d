/*
 * Lists self-training templates grouped by objective. Once the view exists, a coroutine tied to
 * the view's lifecycle fetches the groups from the API. For each group it inflates a section with
 * the objective's title and its own nested RecyclerView. An HTTP or network failure leaves the
 * list empty and shows no error. A tap on a template comes back through TemplateDelegate and
 * navigates to the workout screen with that template's session, type and title.
 */
package com.zalnerix.training.selftraining.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.training.adapter.TemplateDelegate
import app.training.adapter.TemplatesByObjectiveAdapter
import com.proyecto.sportium.R
import com.zalnerix.common.entities.api.selftraining.Template
import java.io.IOException
import kotlinx.coroutines.launch
import navigation.WorkoutFragmentArgs
import org.koin.android.ext.android.inject
import retrofit2.HttpException
import selftraining.SelfTrainingApi

/** The centre's self-training templates, one list per objective under its name; a template opens its session. */
class SelfTrainingFragment : Fragment(), TemplateDelegate {
    /**
     * Koin resolves this lazily, the first time it is read, which happens inside the coroutine
     * below.
     */
    private val selfTrainingApi: SelfTrainingApi by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_self_training, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val objectiveList = view.requireViewById<LinearLayout>(R.id.ll_self_training_objectives)
        viewLifecycleOwner.lifecycleScope.launch {
            val objectives = try {
                // The URL is the base API string joined to the endpoint string. A failure surfaces
                // as HttpException or IOException, and both become an empty list below.
                selfTrainingApi.getTemplatesByObjective(getString(R.string.url_base_api) + getString(R.string.endpoint_training_self_training)).await()
            } catch (e: HttpException) {
                emptyList()
            } catch (e: IOException) {
                emptyList()
            }
            // Each objective gets its own section, appended in the order received. On an empty
            // result nothing is added and the container stays blank.
            objectives.forEach { objective ->
                objectiveList.addView(layoutInflater.inflate(R.layout.fragment_self_training_content_list, objectiveList, false).apply {
                    requireViewById<TextView>(R.id.tv_self_training_objective).text = objective.name
                    requireViewById<RecyclerView>(R.id.rv_self_training_templates).apply {
                        layoutManager = LinearLayoutManager(context)
                        // Each nested list needs its own layout manager. The adapter gets this
                        // fragment as the delegate, plus the objective paired with its templates.
                        adapter = TemplatesByObjectiveAdapter(context, this@SelfTrainingFragment, objective to objective.templates)
                    }
                })
            }
        }
    }

    /**
     * A null or empty description falls back to the no-title string, so the workout screen always
     * receives a non-empty title.
     */
    override fun onTemplateSelected(template: Template) = findNavController().navigate(
        R.id.workout_fragment,
        WorkoutFragmentArgs(template.idSession, template.idType, template.description.orEmpty().ifEmpty { getString(R.string.txt_no_title) }).toBundle()
    )
}
