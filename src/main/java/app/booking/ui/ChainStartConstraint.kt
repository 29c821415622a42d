/*
 * Constraint block that pins an element to the parent's start and uses fillToConstraints to
 * stretch its height to the referenced element's top-to-bottom span.
 */
package app.booking.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ChainStartConstraint(private val reference: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(reference.top)
        scope.bottom.linkTo(reference.bottom)
        scope.start.linkTo(scope.parent.start)
        scope.height = Dimension.fillToConstraints
    }
}
