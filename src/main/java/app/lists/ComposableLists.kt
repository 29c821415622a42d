package app.lists

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringArrayResource
import com.proyecto.sportium.R

/** Lists the screens read from resources. */
object ComposableLists {
    /** The letters of the days of the week, from Monday. */
    @Composable
    fun items(): List<String> = stringArrayResource(R.array.week_day_letters).toList()
}
