/*
 * Shows the height step in the unit system of the centre passed in args: centimetres for a metric
 * centre, feet and inches for an imperial one. Both args and binding are lateinit. args must
 * therefore be assigned before the view is created, and showInvalidHeightError works only after
 * onCreateView.
 */
package com.zalnerix.login.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.proyecto.sportium.R
import com.zalnerix.common.entities.api.register.RegisterData
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo
import loginbinding.FragmentStepsHeightBinding

/**
 * The sign-up's height step: centimetres, or feet and inches for an imperial centre. Its continue
 * button is ClickDispatcher case 8, which checks the height and hands it to the terms step.
 */
class StepsHeightFragment : Fragment() {
    lateinit var binding: FragmentStepsHeightBinding
    lateinit var navController: NavController
    /**
     * Read in onCreateView and in showInvalidHeightError; reading it before assignment throws.
     */
    lateinit var args: Args

    /** What the step before hands on: the centre's registration and the sign-up's data so far. */
    class Args(@JvmField val centerToken: CenterRegisterInfo, @JvmField val registerData: RegisterData)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentStepsHeightBinding.inflate(inflater, container, false)
        val imperial = args.centerToken.isImperialMetric
        binding.heightCmLayout.visibility = if (imperial) View.GONE else View.VISIBLE
        binding.heightFeetLayout.visibility = if (imperial) View.VISIBLE else View.GONE
        binding.heightInchesLayout.visibility = if (imperial) View.VISIBLE else View.GONE
        return binding.root
    }

    fun showInvalidHeightError() {
        val error = getString(R.string.txt_invalid_height)
        // For an imperial centre the error marks only the feet field, never the inches field.
        if (args.centerToken.isImperialMetric) binding.heightFeetLayout.error = error else binding.heightCmLayout.error = error
    }
}
