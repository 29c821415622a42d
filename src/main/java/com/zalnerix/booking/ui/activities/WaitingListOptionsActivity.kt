/*
 * Hosts the waiting-list options screen, drawing WaitingListOptionsContent inside the app's
 * content wrapper, and customAppRepository is injected lazily by Koin as a public property of the
 * activity passed to that content.
 */
package com.zalnerix.booking.ui.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import base.BaseComposeActivity
import com.zalnerix.commonfunctions.composable.AppContent
import org.koin.android.ext.android.inject
import customapp.CustomAppRepository

class WaitingListOptionsActivity : BaseComposeActivity() {

    val customAppRepository: CustomAppRepository by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppContent {
                WaitingListOptionsContent(this)
            }
        }
    }
}
