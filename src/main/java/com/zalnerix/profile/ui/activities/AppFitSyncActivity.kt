/*
 * Shows one button. Tapping it starts the periodic sync, returns RESULT_OK with IS_GOOGLE_FIT_SYNC
 * set to true, and closes. Leaving by back returns the default cancelled result with no extra.
 */
package com.zalnerix.profile.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.proyecto.sportium.R
import com.zalnerix.health.services.SyncDataFitService

/**
 * Connects the app with Google Fit (the stand-in of stubs/fit): the daily sync starts, and the
 * caller learns it through IS_GOOGLE_FIT_SYNC.
 */
class AppFitSyncActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MaterialTheme {
                Button(onClick = ::connect, Modifier.padding(16.dp)) { Text(stringResource(R.string.txt_google_fit_sync)) }
            }
        }
    }

    private fun connect() {
        SyncDataFitService.startPeriodicSync(this)
        // The result is set before finish so the caller receives it; a result without this extra
        // means the button was not tapped.
        setResult(Activity.RESULT_OK, Intent().putExtra("IS_GOOGLE_FIT_SYNC", true))
        finish()
    }
}
