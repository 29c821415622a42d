/*
 * Reads the corporate colour resource in two ways: once into theme when the repository is built,
 * and again on every call of getCustomColor.
 */
package customapp

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.core.content.ContextCompat
import com.proyecto.sportium.R
import settings.Theme

/**
 * The centre's customisation of the app: its colour and its theme, from the corporate colour resources.
 */
class CustomAppRepository(private val context: Context) {
    /**
     * Resolved once at construction through Context.getColor, so theme keeps these values for the
     * repository's lifetime.
     */
    val theme = Theme(Color(context.getColor(R.color.corporate_color)), Color(context.getColor(R.color.white)))

    fun getCustomColor(): Int = ContextCompat.getColor(context, R.color.corporate_color)

    /**
     * Wraps the ARGB int from getCustomColor as a Compose Color.
     */
    @Composable
    fun primaryColor() = Color(getCustomColor())

    /** The centre's colour, lighter: the end of its gradients. */
    @Composable
    fun secondaryColor() = Color(getCustomColor()).copy(alpha = 0.7f)
}
