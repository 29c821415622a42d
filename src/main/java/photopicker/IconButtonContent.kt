package photopicker

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import buttons.renderIconButton

// Re-runs renderIconButton with the captured arguments when its scope recomposes.
class IconButtonContent(
    val changed: Int,
    val defaults: Int,
    val backgroundColor: Long,
    val contentColor: Long,
    val modifier: Modifier,
    val tint: f1.c_2,
    val textStyle: y1.x_2,
    val label: String,
    val onClick: () -> Unit,
    val enabled: Boolean,
) : (Composer, Int) -> Unit {

    /**
     * The incoming Int is ignored; changed is forwarded with its lowest bit set, along with the
     * captured arguments.
     */
    override fun invoke(composer: Composer, value: Int) {
        renderIconButton(
            changed or 1,
            defaults,
            backgroundColor,
            contentColor,
            composer,
            modifier,
            tint,
            textStyle,
            label,
            onClick,
            enabled,
        )
    }
}
