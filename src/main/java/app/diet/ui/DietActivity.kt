/*
 * Fetches today's diet once the screen is created and lists its intakes in a RecyclerView built in
 * code. An intake's notes open in a platform AlertDialog, with the title and text that
 * IntakeAdapter's listener passes.
 */
package app.diet.ui

import android.app.AlertDialog
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.DietApi
import com.proyecto.sportium.R
import java.io.IOException
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import retrofit2.HttpException

/** Today's diet: its intakes, each expanding to its foods and notes. */
class DietActivity : ComponentActivity() {
    private val dietApi: DietApi by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = RecyclerView(this).apply { layoutManager = LinearLayoutManager(this@DietActivity) }
        setContentView(list)
        // lifecycleScope runs on the main thread and is cancelled with the activity, so the
        // adapter is set on the UI thread and never after destruction.
        lifecycleScope.launch {
            try {
                val diet = dietApi.getTodayIntakes(getString(R.string.url_base_api) + getString(R.string.endpoint_diet_today)).await()
                list.adapter = IntakeAdapter(ArrayList(diet.intakes), diet.type) { title, text ->
                    AlertDialog.Builder(this@DietActivity).setTitle(title).setMessage(text).show()
                }
            } catch (e: HttpException) {
            } catch (e: IOException) {
            }
        }
    }
}
