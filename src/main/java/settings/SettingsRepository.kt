package settings

import android.content.Context
import androidx.compose.ui.graphics.Color
import com.proyecto.sportium.R

/** The app's settings as the screens read them: the centre's colours. */
class SettingsRepository(context: Context) {
    class Theme(private val color: Int, private val textColor: Int) {
        fun generalColor() = Color(color)
        fun generalTextColor() = Color(textColor)
        fun generalColorValue() = color
    }

    class Colors(private val primary: Color, private val onPrimary: Color) {
        fun primary() = primary
        fun onPrimary() = onPrimary
    }

    val colors = Colors(Color(context.getColor(R.color.corporate_color)), Color(context.getColor(R.color.white)))
    val theme = Theme(context.getColor(R.color.corporate_color), context.getColor(R.color.white))
}
