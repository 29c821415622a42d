/*
 * Marks a popUpTo step inclusive, so the target destination itself is popped as well.
 */
package redeem

import androidx.navigation.PopUpToBuilder

object PopUpToInclusive : Function1<PopUpToBuilder, Unit> {

    override fun invoke(popUpTo: PopUpToBuilder) {
        popUpTo.inclusive = true
    }
}
