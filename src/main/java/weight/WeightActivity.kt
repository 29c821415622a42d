/*
 * Sets the Compose content to the weight navigation graph, with one nav controller and one
 * WeightViewModel. Before the graph is shown, an optional serializable detail type from the intent
 * overrides the view model's default. Closing finishes the activity, and back pops the navigation
 * stack.
 */
package weight

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.navigation.compose.rememberNavController
import androidx.core.content.IntentCompat
import base.BaseComposeActivity
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetailsType
import org.koin.androidx.compose.koinViewModel
import weightviewmodel.WeightViewModel

/** Hosts the weight screens (WeightNavHost), opened from the diary's weight row and the weighing history's body fat analysis. */
class WeightActivity : BaseComposeActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val navController = rememberNavController()
            val viewModel: WeightViewModel = koinViewModel()
            // An absent extra, or one of another type, leaves the view model's detailType
            // unchanged.
            IntentCompat.getSerializableExtra(intent, EXTRA_DETAIL_TYPE, WeightDataDetailsType::class.java)?.let { viewModel.detailType = it }
            WeightNavHost(viewModel, navController, closeActivity = ::finish, onBackPressed = { navController.popBackStack() })
        }
    }

    companion object {
        /** The detail type the weighing history's member chose (WeightDataDetailsType); without it each weigh-in opens its own. */
        const val EXTRA_DETAIL_TYPE = "detailType"
    }
}
