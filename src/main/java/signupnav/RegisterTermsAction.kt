/*
 * Navigation directions that carry the sign-up data and centre info in a Bundle under the keys
 * registerData and centerToken. The destination must read them by these exact names.
 */
package signupnav

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.proyecto.sportium.R
import com.zalnerix.common.entities.api.register.RegisterData
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo

/** From the sign-up's height step to its terms, with the sign-up's data. */
class RegisterTermsAction(val registerData: RegisterData, val centerToken: CenterRegisterInfo) : NavDirections {
    override val actionId: Int = R.id.action_steps_height_to_sign_up_terms_conditions
    /**
     * Built anew on each access; bundleOf throws for values of a type a Bundle cannot hold.
     */
    override val arguments: Bundle
        get() = bundleOf("registerData" to registerData, "centerToken" to centerToken)
}
