/*
 * Checks through Robolectric that the app's generated data-binding mapper turns booking,
 * timetable-header and questionnaire layouts into their own binding classes, and that it refuses a
 * root whose tag belongs to another layout. Inflating goes through DataBindingUtil, which asks the
 * mapper for the binding of each layout id, so a module mapper missing from the merge would return
 * the wrong type or fail.
 */
package com.zalnerix.booking

import android.app.Application
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import bookingbinding.ItemBookingDetailBinding
import com.proyecto.sportium.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The booking layouts bound through the app's data-binding mapper, which merges the booking and centre modules'. */
@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun aBookingLayoutIsBoundWithItsBinding() {
        val binding = DataBindingUtil.inflate<ItemBookingDetailBinding>(LayoutInflater.from(context), R.layout.item_booking_detail, null, false)
        // Data binding tags a layout's root as "layout/<name>_0", and getLayoutId maps such a tag
        // back to the layout id, here for the timetable header.
        assertEquals("layout/item_booking_detail_0", binding.root.tag)
        assertEquals(R.layout.layout_header_timetable, DataBinderMapperImpl().getLayoutId("layout/layout_header_timetable_0"))
        // The centre's mapper brings the mappers of the modules it depends on, the questionnaires' among them
        val questionnaire = DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(LayoutInflater.from(context), R.layout.item_questionnaire, null, false)
        assertTrue(questionnaire is questionnairesbinding.ItemQuestionnaireBinding)
    }

    @Test
    fun aRootWithAnotherLayoutsTagIsRefused() {
        val root = FrameLayout(context).apply { tag = "layout/item_booking_detail_0" }
        // The root carries the booking detail's tag while the timetable header's id is asked for,
        // so the mapper has to reject the pair.
        val error = runCatching { DataBinderMapperImpl().getDataBinder(null, root, R.layout.layout_header_timetable) }.exceptionOrNull()
        // runCatching keeps any exception, and error.toString() becomes the failure message, which
        // reads "null" when nothing was thrown.
        assertTrue(error.toString(), error is IllegalArgumentException)
    }
}
