/*
 * Shows a fixed layout through its view binding, with no data or behaviour of its own.
 */
package com.zalnerix.training.calendar.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import logbinding.FragmentRegisterActivityLogsBlankBinding

class RegisterActivityLogsBlankFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflates without a parent, using the fragment's own layoutInflater instead of the given
        // one.
        return FragmentRegisterActivityLogsBlankBinding.inflate(layoutInflater).root
    }
}
