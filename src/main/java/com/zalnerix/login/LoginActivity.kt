/*
 * Shows the signed-off screens: the content is LoginNavHost inside the app theme. It is given this
 * activity so the sign-up can start the home and finish it.
 */
package com.zalnerix.login

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.fragment.app.FragmentActivity
import com.zalnerix.commonfunctions.composable.AppTheme

/**
 * Where a member with no session lands (after the sign-off and after deleting the account): the
 * signed-off screens, from the list of their entries.
 */
class LoginActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { AppTheme { LoginNavHost(this) } }
    }
}
