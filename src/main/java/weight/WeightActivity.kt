package weight

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.navigation.compose.rememberNavController
import base.BaseComposeActivity

/** Hosts the weight screens (WeightNavHost), opened from the diary's weight row. */
class WeightActivity : BaseComposeActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val navController = rememberNavController()
            WeightNavHost(navController = navController, closeActivity = ::finish, onBackPressed = { navController.popBackStack() })
        }
    }
}
