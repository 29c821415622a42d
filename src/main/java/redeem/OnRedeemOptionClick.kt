/*
 * A reusable click lambda that notifies the caller first and navigates second.
 */
package redeem

import androidx.navigation.NavHostController

/** An option of the redeem view: tells the caller, then goes on to the result. */
class OnRedeemOptionClick(private val navController: NavHostController, private val onNavigate: () -> Unit) : () -> Unit {
    override fun invoke() {
        onNavigate()
        // onNavigate has already run by the time NavigateOnClick is invoked.
        NavigateOnClick(navController)()
    }
}
