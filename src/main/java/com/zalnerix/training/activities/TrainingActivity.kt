package com.zalnerix.training.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import com.proyecto.sportium.R
import navigation.WorkoutFragmentArgs

/**
 * The view-based training screens in their navigation (res/xml/nav_training: Debian's aapt has no navigation type): a training
 * session (its extras; the first session of the plan when none are given), an exercise's detail; the
 * training calendar above the session when [EXTRA_CALENDAR] asks for it.
 */
class TrainingActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FragmentContainerView(this).apply { id = R.id.training_nav_host })
        if (savedInstanceState == null) {
            val args = WorkoutFragmentArgs(
                intent.getIntExtra(EXTRA_SESSION, 1), intent.getIntExtra(EXTRA_TYPE, 1),
                intent.getStringExtra(EXTRA_TITLE) ?: getString(R.string.txt_training_sessions)
            )
            val host = NavHostFragment.create(R.xml.nav_training, args.toBundle())
            supportFragmentManager.beginTransaction().replace(R.id.training_nav_host, host).setPrimaryNavigationFragment(host).commitNow()
            if (intent.getBooleanExtra(EXTRA_CALENDAR, false)) host.navController.navigate(R.id.training_calendar_fragment)
        }
    }

    companion object {
        const val EXTRA_SESSION = "trainingSessionId"
        const val EXTRA_TYPE = "trainingTypeId"
        const val EXTRA_TITLE = "screenTitle"
        const val EXTRA_CALENDAR = "calendar"

        fun intent(context: Context, calendar: Boolean = false) = Intent(context, TrainingActivity::class.java).putExtra(EXTRA_CALENDAR, calendar)
    }
}
