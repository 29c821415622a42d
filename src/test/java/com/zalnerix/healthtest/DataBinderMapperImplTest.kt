/*
 * Inflates health and health-test layouts through DataBindingUtil and checks that each one comes
 * back as its own module's generated binding. That holds only when the app's mapper includes every
 * module's mapper. It also maps a root tag back to its layout id with getLayoutId.
 */
package com.zalnerix.healthtest

import android.app.Application
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import com.proyecto.sportium.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The health and health-test layouts bound through the app's data-binding mapper, which merges their modules' mappers. */
@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Inflates without a parent and without attaching, since only the type of the binding is
     * checked.
     */
    private fun bind(layout: Int) = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), layout, null, false)

    @Test
    fun eachHealthLayoutIsBoundWithItsBinding() {
        assertTrue(bind(R.layout.fragment_cooper_test) is healthtestbindings.FragmentCooperTestBinding)
        assertTrue(bind(R.layout.fragment_weigh) is healthbinding.FragmentWeighBinding)
        assertTrue(bind(R.layout.fragment_weiging_history) is vl.FragmentWeigingHistoryBinding)
        assertEquals(R.layout.snack_info_health_test, DataBinderMapperImpl().getLayoutId("layout/snack_info_health_test_0"))
    }
}
