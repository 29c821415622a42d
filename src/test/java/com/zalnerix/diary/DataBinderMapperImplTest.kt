/*
 * Inflates a diary poll layout through DataBindingUtil and checks that the app's merged mapper
 * returns the diary's generated binding class for it.
 */
package com.zalnerix.diary

import android.app.Application
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import com.proyecto.sportium.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The diary's poll layouts bound through the app's data-binding mapper. */
@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {
    @Test
    fun pollLayoutIsBoundWithItsBinding() {
        val inflater = LayoutInflater.from(ApplicationProvider.getApplicationContext<Application>())
        // Asking only for ViewDataBinding leaves the choice of concrete class entirely to the
        // mapper.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.item_poll_radio_button, null, false)
        assertTrue(binding is diarybinding.ItemPollRadioButtonBinding)
    }
}
