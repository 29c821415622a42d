/*
 * Pairs each dialog kind with a drawable and a colour resource, which the dialog's parts look up
 * through the type they are given.
 */
package app.dialogs

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.proyecto.sportium.R

/** The kind of a dialog: its icon and its accent colour. */
enum class DialogType(@DrawableRes val icon: Int, @ColorRes val color: Int) {
    SUCCESS(R.drawable.ic_dialog_success, R.color.status_green),
    WARNING(R.drawable.ic_dialog_warning, R.color.status_yellow),
    INFO(R.drawable.ic_dialog_info, R.color.corporate_color)
}
