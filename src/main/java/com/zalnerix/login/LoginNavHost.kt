/*
 * Holds the signed-off navigation: a NavHost over the routes in LoginRoutes. Two values kept above
 * it carry data from the registration and verification screens to the sign-up. Each screen's back
 * pops its own route, and the entries screen navigates by route from its rows. Finishing the
 * sign-up replaces this activity with the home.
 */
package com.zalnerix.login

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.auth.twofa.twoFactorAuthScreen
import app.recovery.RecoverDataScreen
import app.recovery.RegisterScreen
import app.recovery.VerificationScreen
import com.proyecto.sportium.R
import com.zalnerix.home.HomeActivity
import components.GeneralDivider
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import theme.bodyTextStyle
import theme.titleTextStyle
import verification.VerificationParams

/** The signed-off screens' routes. */
object LoginRoutes {
    const val ENTRIES = "entries"
    const val RECOVER = "recover"
    const val REGISTER = "register"
    const val VERIFICATION = "verification"
    const val SIGN_UP = "signUp"
    const val TWO_FACTOR = "twoFactor"
}

/**
 * Starts at the list of entries. The corporate registration leads on to the e-mail's verification
 * and then to the sign-up, which opens the home with the new member's session; the two-factor
 * intro's Next leads to the e-mail whose verification its option names.
 */
@Composable
fun LoginNavHost(activity: Activity) {
    val navController = rememberNavController()
    // Kept outside the NavHost so it survives moves between destinations. It is set before
    // navigating to verification and to sign-up.
    var verificationParams by remember { mutableStateOf<VerificationParams?>(null) }
    // The code the verification screen accepted, handed on to the sign-up's view model.
    var verifiedCode by remember { mutableStateOf("") }
    // Pops the route only while it is on top, so a second call in the same frame does nothing.
    fun back(route: String) = { navController.popBackStack(route, inclusive = true); Unit }

    // ENTRIES is the start destination and so the root of the back stack.
    NavHost(navController, startDestination = LoginRoutes.ENTRIES) {
        composable(LoginRoutes.ENTRIES) { LoginEntries(navController) }
        composable(LoginRoutes.RECOVER) { RecoverDataScreen(onBackPressed = back(LoginRoutes.RECOVER)) }
        composable(LoginRoutes.REGISTER) {
            // The registration's e-mail and centre are stored before navigating, so the
            // verification screen reads them when it is composed.
            RegisterScreen(onBackPressed = back(LoginRoutes.REGISTER), onClickConfirm = { email, centerInfo ->
                verificationParams = VerificationParams(email, centerInfo)
                navController.navigate(LoginRoutes.VERIFICATION)
            })
        }
        composable(LoginRoutes.VERIFICATION) {
            // The callback overwrites the params with what it passes and stores the code, both
            // before the sign-up route is opened.
            VerificationScreen(verificationParams, onBackPressed = back(LoginRoutes.VERIFICATION), onNavigateSignUp = { email, centerInfo, code ->
                verificationParams = VerificationParams(email, centerInfo)
                verifiedCode = code
                navController.navigate(LoginRoutes.SIGN_UP)
            })
        }
        composable(LoginRoutes.SIGN_UP) {
            // This route is only navigated to from the verification callback, which has set the
            // params first.
            val params = verificationParams!!
            // The view model is built from the e-mail, centre and verified code. The trailing
            // lambda starts the home.
            SignUpScreen(koinViewModel { parametersOf(params.email, params.centerInfo, verifiedCode) }, back(LoginRoutes.SIGN_UP)) {
                activity.startActivity(Intent(activity, HomeActivity::class.java))
                // Finishing removes the login screens, so back from the home does not return to
                // them.
                activity.finish()
            }
        }
        composable(LoginRoutes.TWO_FACTOR) {
            // Arguments are passed by position: two colours, the back for this route, and a lambda
            // that opens the registration.
            twoFactorAuthScreen(
                colorResource(R.color.corporate_color), colorResource(R.color.white), back(LoginRoutes.TWO_FACTOR),
                { navController.navigate(LoginRoutes.REGISTER) }, false
            )
        }
    }
}

/** The entries of the signed-off screens, one row each. */
@Composable
private fun LoginEntries(navController: NavHostController) {
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text(stringResource(R.string.txt_sign_in), Modifier.padding(vertical = 24.dp), style = titleTextStyle())
        // Each pair is a row's text and the route it opens; the list's order is the order of the
        // rows.
        listOf(
            R.string.btn_txt_recover_data_access to LoginRoutes.RECOVER,
            R.string.txt_acciona_record to LoginRoutes.REGISTER,
            R.string.btn_auth2fa to LoginRoutes.TWO_FACTOR
        ).forEach { (text, route) ->
            Text(
                stringResource(text),
                Modifier.fillMaxWidth().clickable { navController.navigate(route) }.padding(vertical = 16.dp),
                style = bodyTextStyle()
            )
            // A divider follows every row, the last one included.
            GeneralDivider()
        }
    }
}
