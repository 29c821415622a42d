/*
 * Reads the typed weight when the send button is tapped. If the weight is valid, it hands register
 * a lambda that posts it with the URL and date the activity supplies. The request goes to the
 * weigh-ins URL with "/manual" appended.
 */
package com.zalnerix.health.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.health.api.WeightApi
import com.proyecto.sportium.R
import com.zalnerix.common.entities.api.health.ManualRegisterWeightData
import com.zalnerix.health.ui.activities.RegisterWeightActivity
import healthbinding.FragmentManualRegisterWeightBinding
import org.koin.android.ext.android.inject

/** The weigh-in the member types in: a weight in kilograms above zero, sent with sendManualWeight. */
class ManualRegisterWeightFragment : Fragment() {
    private val weightApi: WeightApi by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentManualRegisterWeightBinding>(inflater, R.layout.fragment_manual_register_weight, container, false)
        binding.weightSendBtn.setOnClickListener {
            // A decimal comma becomes a point, so "72,5" gives 72.5. "0", "-3", "abc" and an empty
            // field all give null.
            val weight = binding.manualWeightInput.text.toString().replace(',', '.').toDoubleOrNull()?.takeIf { it > 0 }
            // An invalid value shows this error and sends nothing; the field keeps its text.
            if (weight == null) binding.weightErrorTxt.apply { visibility = View.VISIBLE; setText(R.string.txt_manual_weight_invalid) }
            else (requireActivity() as RegisterWeightActivity).register(binding.weightErrorTxt) { url, date ->
                weightApi.sendManualWeight("$url/manual", ManualRegisterWeightData(weight, date)).await().isSuccessful
            }
        }
        return binding.root
    }
}
