/*
 * Checks the home screen's Shop tab under Robolectric. A server replacement is started for each
 * test instance and stopped after each test. The member's home is started, the Shop tab tapped,
 * and the first RecyclerView on the screen is measured at a fixed size so its rows are bound. Each
 * row binds two product cards. The test reads each card's visible texts, checks that the unpaired
 * last card is gone, then taps a card and reads the product screen's texts.
 */
package shop

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.zalnerix.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import productbinding.ShopProductItemBinding
import shopbinding.ButtonBinding
import start.AppHost

@RunWith(RobolectricTestRunner::class)
class ShopTabTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = AppHost.startServer(context)

    @After
    fun stop() = server.stop()

    /**
     * Depth-first search: it returns the receiver when it matches, otherwise the first match among
     * its children in order, or null for a leaf that doesn't match.
     */
    private fun <T : View> View.find(type: Class<T>): T? = when {
        type.isInstance(this) -> type.cast(this)
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(type) }
        else -> null
    }

    @Test
    fun shopTabListsTheProductsTwoARowAndOpensOne() {
        val home = AppHost.startHome(context, server.members.first())
        AppHost.tap(home, "Shop")
        val list = home.window.decorView.find(RecyclerView::class.java)!!
        // An exact 1080 by 1920 pixel measure and layout gives the list a fixed size, so its rows
        // are laid out and become children that getChildAt can reach.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Three products: two rows, the second row's right card hidden
        assertEquals(2, list.adapter!!.itemCount)
        val rows = (0 until 2).map { DataBindingUtil.getBinding<ButtonBinding>(list.getChildAt(it))!! }
        // Only visible fields count, so a product without a discount gives two texts (name and
        // price) instead of three, as the right card of the first row shows.
        fun ShopProductItemBinding.texts() = listOf(tvShopProductName, tvShopProductPriceBeforeDiscount, tvShopProductPrice)
            .filter { it.visibility == View.VISIBLE }.map { it.text.toString() }
        assertEquals(listOf("Water bottle", "15.00€", "12.50€"), rows[0].productLeft.texts())
        assertEquals(listOf("Towel", "9.00€"), rows[0].productRight.texts())
        assertEquals(View.GONE, rows[1].productRight.root.visibility)

        // The click is followed by settle so the product screen's server answers arrive before its
        // texts are read.
        rows[1].productLeft.root.performClick()
        AppHost.settle()
        val texts = AppHost.screenTexts(home)
        assertTrue(texts.toString(), texts.containsAll(listOf("Protein bar", "2.25€", "Chocolate, 60 g.")))
    }
}
