/*
 * Takes one reading from the scale when the view is built, shows its weight and arms the send
 * button. The tap hands register a lambda that sends the reading. For a reading with measurements,
 * it also sends a second request to the URL with "/pro" appended.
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
import com.zalnerix.common.entities.api.health.SendWeightMeasurementsData
import com.zalnerix.common.entities.api.health.weightpro.SendMeasurementsProData
import com.zalnerix.health.ui.activities.RegisterWeightActivity
import healthbinding.FragmentWeighBinding
import org.koin.android.ext.android.inject
import scale.Scale

/**
 * The weigh screen: the scale's reading, sent with sendWeightMeasurements; a professional scale's
 * measurements then go with sendMeasurementsPro. Nothing is sent while no one stands on the scale.
 */
class WeighFragment : Fragment() {
    private val weightApi: WeightApi by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentWeighBinding>(inflater, R.layout.fragment_weigh, container, false)
        // With no reading, the view is returned as inflated: the button is neither enabled nor
        // given a listener.
        val reading = Scale.read(requireContext()) ?: return binding.root
        binding.weighReadingTxt.text = getString(R.string.txt_weighing_kilograms, reading.weight)
        binding.weightSendBtn.isEnabled = true
        binding.weightSendBtn.setOnClickListener {
            (requireActivity() as RegisterWeightActivity).register(binding.weightErrorTxt) { url, date ->
                weightApi.sendWeightMeasurements(url, SendWeightMeasurementsData(reading.weight, reading.massFat, reading.massMuscle, date)).await().isSuccessful &&
                    reading.measurements?.let { weightApi.sendMeasurementsPro("$url/pro", SendMeasurementsProData(date, it)).await().isSuccessful } != false
            }
        }
        return binding.root
    }
}
