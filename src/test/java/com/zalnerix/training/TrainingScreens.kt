/*
 * Shared navigation for the training tests. sessions starts a member's home through AppHost and
 * builds the training activity from the intent that the home's sessions row records, and open then
 * taps a session by its label. field and tapButton reach a parameter row's value and its edit/save
 * button by walking the view tree, and every step settles the looper so callers see finished
 * screens.
 */
package com.zalnerix.training

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.zalnerix.training.activities.TrainingActivity
import org.robolectric.Robolectric
import server.SportiumServer
import org.robolectric.Shadows.shadowOf
import start.AppHost
import start.tapView

/** The training activity as a member opens it from the home, and the series rows of its exercise detail. */
object TrainingScreens {
    /** The member's session [number], from its row in the routine's sessions. */
    fun open(server: SportiumServer, member: String, number: Int = 1): TrainingActivity = sessions(server, member).also { tapView(it, "Session $number") }

    fun sessions(server: SportiumServer, member: String): TrainingActivity {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // From the CENTER tab's training row, as the member reaches it
        val home = AppHost.startHome(context, server.members.first { it.name == member })
        tapView(home, context.getString(com.proyecto.sportium.R.string.txt_training_sessions))
        // Robolectric records the started intent without launching it, so the activity is built
        // from it and then settled so its first screen is loaded.
        return Robolectric.buildActivity(TrainingActivity::class.java, shadowOf(home).nextStartedActivity).setup().get().also { AppHost.settle() }
    }

    /** The value field of the first parameter row titled [title] (of the first series). */
    fun field(activity: TrainingActivity, title: String): EditText {
        // Depth-first search that returns the first shown TextView whose text equals the title;
        // isShown skips rows that are laid out but hidden.
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == title && view.isShown -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        // The title's parent is the parameter row; the !! fails when no shown title matches.
        val row = find(activity.window.decorView)!!.parent as ViewGroup
        // single throws unless the row holds exactly one EditText among its direct children.
        return (0 until row.childCount).map(row::getChildAt).filterIsInstance<EditText>().single()
    }

    /** Taps the edit / save button of the row that holds [field]. */
    fun tapButton(field: EditText) {
        (field.parent as ViewGroup).requireViewById<View>(com.proyecto.sportium.R.id.button).performClick()
        // Settles so an edit toggle or a save to the server finishes before the caller checks.
        AppHost.settle()
    }
}
