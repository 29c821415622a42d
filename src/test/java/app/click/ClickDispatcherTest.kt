/*
 * Drives ClickDispatcher case 8 against a real StepsHeightFragment and reads back the height it
 * stores. Each continueWith call builds a fresh RegisterData and fragment, attaches it, fills the
 * binding's fields, dispatches the click on the fragment's view and returns registerData.height
 * with the fragment. Imperial centres take feet and inches, converted to centimetres and rounded
 * up; metric centres take centimetres, cut to whole ones. Input that is out of range, not a number
 * or empty leaves the height at 0 and puts the invalid-height error on the matching layout.
 */
package app.click

import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import com.proyecto.sportium.R
import com.zalnerix.common.entities.api.register.RegisterData
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo
import com.zalnerix.login.fragment.StepsHeightFragment
import loginbinding.FragmentStepsHeightBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** ClickDispatcher case 8: the sign-up's height step checks the height and keeps it in centimetres. */
@RunWith(RobolectricTestRunner::class)
class ClickDispatcherTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /** The height step of a centre in [imperial] units, [fill]ed and continued; the height kept, 0 if refused. */
    private fun continueWith(imperial: Boolean, fill: FragmentStepsHeightBinding.() -> Unit): Pair<Int, StepsHeightFragment> {
        // A new RegisterData per call, so a refused height reads 0 rather than the value an
        // earlier call stored.
        val registerData = RegisterData()
        val fragment = StepsHeightFragment().apply { args = StepsHeightFragment.Args(CenterRegisterInfo(isImperialMetric = imperial), registerData) }
        // commitNow attaches the fragment synchronously, so binding and requireView are ready
        // before the fields are filled.
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        fragment.navController = NavController(activity)
        fragment.binding.fill()
        ClickDispatcher(8, fragment).onClick(fragment.requireView())
        return registerData.height to fragment
    }

    /**
     * Sets the text directly, with no key events or focus changes.
     */
    private fun EditText.type(text: String) = setText(text)

    @Test
    fun theHeightIsTakenInFeetAndInchesOrInCentimetres() {
        // 5 ft 11 in is 180.34 cm, rounded up (read as 5.11 ft it was 156)
        val (imperial, step) = continueWith(true) { etHeightFeet.type("5"); etHeightInches.type("11") }
        assertEquals(181, imperial)
        assertNull(step.binding.heightFeetLayout.error)
        // 6 ft with no inches
        assertEquals(183, continueWith(true) { etHeightFeet.type("6") }.first)
        // Centimetres are cut to whole ones, a comma read as the decimal point
        assertEquals(175, continueWith(false) { etHeightCm.type("175,9") }.first)
    }

    @Test
    fun aHeightOutOfRangeOrNotANumberShowsTheErrorAndIsNotKept() {
        // Too short, too tall, not a number and empty are each refused; the text doubles as the
        // assertion message, so a failure names the input.
        listOf("40", "300", "abc", "").forEach { text ->
            val (height, step) = continueWith(false) { etHeightCm.type(text) }
            assertEquals(text, 0, height)
            assertEquals(text, activity.getString(R.string.txt_invalid_height), step.binding.heightCmLayout.error)
        }
        // Inches without feet are refused in imperial units, and the error is shown on the feet
        // layout, not the inches one.
        val (height, step) = continueWith(true) { etHeightInches.type("11") }
        assertEquals(0, height)
        assertEquals(activity.getString(R.string.txt_invalid_height), step.binding.heightFeetLayout.error)
    }
}
