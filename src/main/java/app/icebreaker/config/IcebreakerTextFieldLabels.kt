/*
 * Gives the form's field labels as composable getters, so each one is read inside a composition
 * and resolved from the current resources.
 */
package app.icebreaker.config

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.proyecto.sportium.R

/** The labels of the form's three fields: public name, instagram and tiktok. */
object IcebreakerTextFieldLabels {
    val publicName @Composable get() = stringResource(R.string.txt_public_name)
    val instagram @Composable get() = stringResource(R.string.txt_instagram)
    val tiktok @Composable get() = stringResource(R.string.txt_tiktok)
}
