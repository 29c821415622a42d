/*
 * A full-width text row, in the theme's error colour, that opens NotificationsActivity when
 * tapped. HomeScreen shows it above the diary while the centre badge is on.
 */
package com.zalnerix.home

import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.notifications.NotificationsActivity
import com.proyecto.sportium.R

/** The CENTER tab's link while its notification badge shows: the notification history. */
@Composable
fun NotificationsEntry() {
    val context = LocalContext.current
    Text(
        stringResource(R.string.txt_new_notifications),
        Modifier.fillMaxWidth().clickable { context.startActivity(Intent(context, NotificationsActivity::class.java)) }.padding(16.dp),
        color = MaterialTheme.colorScheme.error
    )
}
