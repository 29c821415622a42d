/*
 * Only inflates activity_settings; everything the settings show comes from that layout.
 */
package com.zalnerix.settings.ui

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.proyecto.sportium.R

/** The member's settings: the settings' navigation graph, from its main list. */
class SettingsActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
    }
}
