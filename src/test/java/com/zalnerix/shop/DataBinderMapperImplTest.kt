/*
 * Checks that the app's data-binding mapper also serves the shop's layouts. It inflates three shop
 * layouts through DataBindingUtil and expects each to come back as its generated binding class. It
 * also checks that the mapper resolves a layout's binding tag to that layout's resource id.
 */
package com.zalnerix.shop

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

/** The shop's layouts bound through the app's data-binding mapper, which merges the shop module's. */
@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    /**
     * The root is null and attachToParent is false, so the binding is inflated on its own.
     */
    private fun bind(layout: Int) = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), layout, null, false)

    @Test
    fun eachShopLayoutIsBoundWithItsBinding() {
        assertTrue(bind(R.layout.dialog_filter_in_category_shop) is shopbinding.DialogFilterInCategoryShopBinding)
        assertTrue(bind(R.layout.fragment_main_shop) is shopbinding.FragmentMainShopBinding)
        assertTrue(bind(R.layout.item_subsubfilter_in_category) is shopbinding.ItemSubsubfilterInCategoryBinding)
        // The tag follows data binding's "layout/<name>_<index>" form, here index 0 of the product
        // header layout.
        assertEquals(R.layout.header_shop_product, DataBinderMapperImpl().getLayoutId("layout/header_shop_product_0"))
    }
}
