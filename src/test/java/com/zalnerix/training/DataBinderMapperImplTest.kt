/*
 * Inflates training layouts through DataBindingUtil, with no parent, and checks that the app's
 * data-binding mapper returns the generated binding types, included layouts among them. A wrong
 * mapping fails at the casts in the test, before any assertion runs.
 */
package com.zalnerix.training

import android.app.Application
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import app.databinding.ui.SelectorBinding
import app.databinding.ui.SnackbarTrainingProgressBinding
import app.databinding.ui.TrainingSessionsBinding
import com.proyecto.sportium.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The training module's layouts bound through the app's data-binding mapper, included layouts with them. */
@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    /**
     * With no parent and attachToRoot false, the binding and its root view are returned without
     * being attached to anything.
     */
    private fun bind(layout: Int) = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), layout, null, false)

    @Test
    fun trainingLayoutsAreBoundWithTheirBindingsAndIncludes() {
        val sessions = bind(R.layout.fragment_sessions_training) as TrainingSessionsBinding
        // The included progress snackbar must come back as its own binding type, not only as a
        // plain view.
        assertTrue(sessions.snackbarBinding is SnackbarTrainingProgressBinding)
        val selector = bind(R.layout.fragment_type_register_sport_activity) as SelectorBinding
        // Compared by identity: the layout's two selector includes must be two separate bindings,
        // not one shared instance.
        assertTrue(selector.firstSelector !== selector.secondSelector)
    }
}
