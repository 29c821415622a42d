/*
 * Hosts one of two weigh-in fragments and sends what they collect. Each fragment calls register
 * with its own send lambda. The activity supplies the URL and today's date, runs the call on its
 * lifecycle scope, then either closes or shows the error. The boolean extra that open sets picks
 * the fragment.
 */
package com.zalnerix.health.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.proyecto.sportium.R
import com.zalnerix.health.ui.fragments.ManualRegisterWeightFragment
import com.zalnerix.health.ui.fragments.WeighFragment
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

/** A new weigh-in from the PROFILE tab: the form the member types it in, or the weigh screen that reads the scale. */
class RegisterWeightActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs only on first creation, because after a recreation the fragment manager
        // restores the fragment already there. Without the extra, the scale screen is chosen.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, if (intent.getBooleanExtra(EXTRA_MANUAL, false)) ManualRegisterWeightFragment() else WeighFragment())
            .commitNow()
    }

    /** Sends the weigh-in (to the weigh-ins' URL, dated today): the screen ends once the server has it, else the error shows. */
    fun register(errorTxt: TextView, send: suspend (url: String, date: String) -> Boolean) = lifecycleScope.launch {
        val sent = try {
            // The date is year-month-day with four, two and two digits. Locale.US keeps the digits
            // Western whatever the device language is.
            send(getString(R.string.url_base_api) + getString(R.string.endpoint_health_weighings), SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date()))
        } catch (e: IOException) {
            // A network failure counts as not sent; other exceptions are not caught here.
            false
        }
        // The error goes into the TextView the fragment passed, so the same register serves both
        // layouts.
        if (sent) finish() else errorTxt.apply { visibility = View.VISIBLE; setText(R.string.txt_weigh_error_title) }
    }

    companion object {
        private const val EXTRA_MANUAL = "manual"

        fun open(context: Context, manual: Boolean) =
            context.startActivity(Intent(context, RegisterWeightActivity::class.java).putExtra(EXTRA_MANUAL, manual))
    }
}
