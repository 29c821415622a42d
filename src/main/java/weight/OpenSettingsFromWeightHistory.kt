/*
 * Callable that starts the settings activity from the held context, with the same body as the
 * detail-screen version.
 */
package weight

import android.content.Context
import android.content.Intent
import com.zalnerix.settings.ui.SettingsActivity

internal class OpenSettingsFromWeightHistory(private val context: Context) : () -> Unit {
    override fun invoke() {
        val intent = Intent(context, SettingsActivity::class.java)
        context.startActivity(intent)
    }
}
