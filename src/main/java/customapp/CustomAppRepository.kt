package customapp

import android.content.Context
import androidx.compose.ui.graphics.Color
import com.proyecto.sportium.R
import settings.Theme

/**
 * The centre's customisation of the app: its theme, from the corporate colour resources.
 */
class CustomAppRepository(context: Context) {
    val theme = Theme(Color(context.getColor(R.color.corporate_color)), Color(context.getColor(R.color.white)))
}
