package com.zalnerix.login

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import com.proyecto.sportium.R

/** Where a member with no session lands (after deleting the account): the sign-in comes here. */
class LoginActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { setText(R.string.txt_sign_in) })
    }
}
