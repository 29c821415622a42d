/*
 * Checks the rewards area reached from Ana's home, scrolled to the rewards block, and the
 * profile's wallet texts. Redeem screens are built from the intent the home started on the
 * application context. The expected screen figures are then compared with the server's rewards
 * accounts and products. A redeem takes the points and one unit of stock. A reward the points
 * can't reach, or one the server refuses, leaves the stock as it was.
 */
package redeem

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.zalnerix.home.HomeActivity
import com.zalnerix.rewards.activities.RewardsTutorialActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.RewardsRoutes
import start.AppHost
import start.DialogHost
import start.NestedCompose

@RunWith(RobolectricTestRunner::class)
class RedeemActivityTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = AppHost.startServer(context)
    /**
     * The shared data of the rewards routes, which the tests both read and change.
     */
    private val rewards = server.areas.filterIsInstance<RewardsRoutes>().first().data

    @After
    fun stop() = server.stop()

    /** The home on the CENTER tab, its diary scrolled down to the rewards block (Ana's eighth row). */
    private fun rewardsBlock(): HomeActivity {
        val home = AppHost.startHome(context, server.members.first { it.name == "Ana" })
        NestedCompose.scrollTo(home, 7)
        return home
    }

    @Test
    fun profileShowsWalletAndTheDiaryTheRewardsBlockWithItsTutorial() {
        val home = rewardsBlock()
        // The block shows Ana's 120 and the text on getting more points.
        listOf("120", "How to get more points").forEach { assertTrue(it, it in NestedCompose.texts(home)) }
        NestedCompose.tap(home, "View the tutorial")
        val tutorial = shadowOf(context).nextStartedActivity
        // The tutorial intent is read from the application context. It must name the tutorial
        // class and set openBeforeRewards to false, which differs from the true default given
        // here.
        assertEquals(RewardsTutorialActivity::class.java.name, tutorial.component?.className)
        assertFalse(tutorial.getBooleanExtra("openBeforeRewards", true))

        AppHost.tap(home, "Profile")
        val texts = AppHost.screenTexts(home)
        // The profile tab shows the balance, the plan, its renewal and the class credits.
        listOf("24.50", "Premium plan", "Renews on the 1st", "10 swimming classes").forEach { assertTrue(it, it in texts) }
        AppHost.tap(home, "Plans & credits")
        // The texts are read from the dialog host, and Close dismisses the dialog.
        assertTrue("Buy plans and credits at the reception or on the web" in DialogHost.texts())
        DialogHost.tap("Close")
    }

    @Test
    fun redeemTakesPointsAndAUnitAndRefusesWhatThePointsDontReach() {
        val home = rewardsBlock()
        NestedCompose.tap(home, "Request a reward")
        // The redeem activity is built from the intent started on the application context.
        val redeem = Robolectric.buildActivity(RedeemActivity::class.java, shadowOf(context).nextStartedActivity).setup().get()
        AppHost.settle()
        assertTrue("320 points" in AppHost.screenTexts(redeem))
        AppHost.tap(redeem, "See the rewards")
        AppHost.tap(redeem, "Sports towel · 200 points")
        assertTrue("3 units available" in AppHost.screenTexts(redeem))
        AppHost.tap(redeem, "Request reward")
        assertTrue("Reward requested" in DialogHost.texts())
        // 320 points minus the towel's 200 leave 120 on Ana's account.
        assertEquals(120, rewards.accounts.first { it.member == "token-ana" }.points)
        // Product 1 drops from 3 units to 2.
        assertEquals(2, rewards.products.first { it.idRedeem == 1 }.units)
        DialogHost.tap("Understood")

        // 120 points left: the training session's 500 are out of reach, the sold-out bottle too
        AppHost.tap(redeem, "Personal training session · 500 points")
        assertTrue("You don't have enough points" in AppHost.screenTexts(redeem))
        // Tapping the out-of-reach message changes nothing: product 2 keeps its 5 units.
        AppHost.tap(redeem, "You don't have enough points")
        assertEquals(5, rewards.products.first { it.idRedeem == 2 }.units)
    }

    @Test
    fun aRedeemTheServerRefusesShowsTheErrorDialog() {
        val home = rewardsBlock()
        NestedCompose.tap(home, "Access to rewards")
        val redeem = Robolectric.buildActivity(RedeemActivity::class.java, shadowOf(context).nextStartedActivity).setup().get()
        AppHost.settle()
        AppHost.tap(redeem, "See the rewards")
        AppHost.tap(redeem, "Sports towel · 200 points")
        // Points spent elsewhere meanwhile
        rewards.accounts.first { it.member == "token-ana" }.points = 50
        AppHost.tap(redeem, "Request reward")
        assertTrue("The reward could not be requested. Try again." in DialogHost.texts())
        // The refused redeem leaves product 1 at 3 units.
        assertEquals(3, rewards.products.first { it.idRedeem == 1 }.units)
    }
}
