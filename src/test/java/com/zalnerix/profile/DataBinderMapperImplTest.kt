/*
 * Inflates the profile's fit layout through DataBindingUtil and checks that the app's data-binding
 * mapper returns that layout's generated binding class, rather than a generic binding or a
 * failure.
 */
package com.zalnerix.profile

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

/** The profile's fit layout bound through the app's data-binding mapper. */
@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {
    @Test
    fun appFitLayoutIsBoundWithItsBinding() {
        val inflater = LayoutInflater.from(ApplicationProvider.getApplicationContext<Application>())
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_app_fit, null, false)
        // An is check is used because inflate is typed to the ViewDataBinding base class.
        assertTrue(binding is profilebinding.FragmentAppFitBinding)
    }
}
