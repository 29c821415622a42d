/*
 * Holds only a nullable close callback, which stays null until other code sets it.
 */
package com.zalnerix.profile.ui.fragments

import androidx.fragment.app.Fragment

/** The fitness-data screen; its close button runs onClose when one is set (ClickDispatcher case 9). */
class AppFitFragment : Fragment() {
    @JvmField
    var onClose: (() -> Unit)? = null
}
