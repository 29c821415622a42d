/*
 * Plain Fragment whose lateinit navController must be assigned before it is read, or the read
 * throws.
 */
package settingsnav

import androidx.fragment.app.Fragment
import androidx.navigation.NavController

/** A screen whose settings button opens the settings (ClickDispatcher case 2). */
class SettingsNavFragment : Fragment() {
    lateinit var navController: NavController
}
