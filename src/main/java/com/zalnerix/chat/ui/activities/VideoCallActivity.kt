// STAND-IN: a video call needs a device's camera and microphone and a media server, which can't be
// had here. This plain activity shows the room it is handed (isOneToOne, roomId, roomToken) and
// ends the call with its button.
package com.zalnerix.chat.ui.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import base.BaseComposeActivity
import com.proyecto.sportium.R
import com.zalnerix.commonfunctions.composable.AppTheme

/**
 * Shows the room handed in the intent and ends the call by finishing the activity.
 */
class VideoCallActivity : BaseComposeActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing isOneToOne reads as false, which hides the one-to-one line; a missing roomId
        // shows as an empty room.
        val oneToOne = intent.getBooleanExtra("isOneToOne", false)
        val roomId = intent.getStringExtra("roomId").orEmpty()
        setContent {
            AppTheme {
                Column(Modifier.padding(16.dp)) {
                    // roomId fills the format argument of the room text.
                    Text(stringResource(R.string.txt_video_call_room, roomId))
                    if (oneToOne) Text(stringResource(R.string.txt_video_call_one_to_one))
                    // Ending the call only finishes this activity; nothing else is released here.
                    Button(onClick = { finish() }) { Text(stringResource(R.string.btn_txt_end_call)) }
                }
            }
        }
    }
}
