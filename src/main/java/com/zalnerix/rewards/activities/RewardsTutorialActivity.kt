/*
 * Shows a static title and tutorial text with one button that finishes the activity. The
 * openBeforeRewards extra changes only the button's label, never what the button does.
 */
package com.zalnerix.rewards.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import base.BaseComposeActivity
import com.proyecto.sportium.R
import com.zalnerix.commonfunctions.composable.AppTheme

/**
 * How to get more loyalty points. "openBeforeRewards" tells that it opens before the rewards
 * themselves: its button then reads "continue" instead of "close".
 */
class RewardsTutorialActivity : BaseComposeActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An absent extra reads as false, so the label is then the close text.
        val openBeforeRewards = intent.getBooleanExtra("openBeforeRewards", false)
        setContent {
            AppTheme {
                Column(Modifier.padding(16.dp)) {
                    Text(stringResource(R.string.txt_how_to_get_more_points), style = MaterialTheme.typography.titleLarge)
                    Text(stringResource(R.string.txt_rewards_tutorial))
                    // Finishes in both cases. No result is set, so a caller that waits for one
                    // gets the default cancelled result.
                    Button(onClick = { finish() }) {
                        Text(stringResource(if (openBeforeRewards) R.string.btn_txt_continue else R.string.btn_txt_close))
                    }
                }
            }
        }
    }
}
