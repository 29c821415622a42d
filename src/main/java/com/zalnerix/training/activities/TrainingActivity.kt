/*
 * Builds its own fragment container in code and installs a NavHostFragment for nav_training on
 * first creation. It then navigates to the optional destination extra, on top of the graph's
 * start.
 */
package com.zalnerix.training.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import com.proyecto.sportium.R

/**
 * The view-based training screens in their navigation (res/xml/nav_training: Debian's aapt has no navigation type): the
 * routine's training sessions, a session, an exercise's detail; the destination of nav_training that [EXTRA_DESTINATION]
 * names (the training calendar, the historical sessions) above them when it is given.
 */
class TrainingActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FragmentContainerView(this).apply { id = R.id.training_nav_host })
        // Runs only on first creation. After recreation the fragment manager restores the host and
        // its back stack, and adding the host again would stack a second one.
        if (savedInstanceState == null) {
            val host = NavHostFragment.create(R.xml.nav_training)
            // commitNow makes the host's navController usable on the next line; being the primary
            // navigation fragment lets the host take system back.
            supportFragmentManager.beginTransaction().replace(R.id.training_nav_host, host).setPrimaryNavigationFragment(host).commitNow()
            // 0 means no extra destination. intent() puts 0 by default, so only a caller that
            // passes an id gets the extra screen.
            intent.getIntExtra(EXTRA_DESTINATION, 0).takeIf { it != 0 }?.let { host.navController.navigate(it) }
        }
    }

    companion object {
        const val EXTRA_DESTINATION = "destination"

        /**
         * Always writes the extra, so the activity can read 0 as the absent case.
         */
        fun intent(context: Context, destination: Int = 0) = Intent(context, TrainingActivity::class.java).putExtra(EXTRA_DESTINATION, destination)
    }
}
