/*
 * Hosts the booking flow by setting a Compose tree that wraps BookingScreenContent, passing this
 * activity so the content can read its intent.
 */
package com.zalnerix.booking.ui.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import base.BaseComposeActivity
import com.zalnerix.commonfunctions.composable.AppContent

class BookingActivity : BaseComposeActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppContent {
                BookingScreenContent(this)
            }
        }
    }
}
