/*
 * A full-width text row at the foot of the CENTER tab that starts VideosActivity when tapped.
 */
package com.zalnerix.home

import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.video.ui.VideosActivity
import com.proyecto.sportium.R

/** The CENTER tab's entry to the video catalogue. */
@Composable
fun VideosEntry() {
    val context = LocalContext.current
    Text(
        stringResource(R.string.txt_videos_entry),
        Modifier.fillMaxWidth().clickable { context.startActivity(Intent(context, VideosActivity::class.java)) }.padding(16.dp)
    )
}
