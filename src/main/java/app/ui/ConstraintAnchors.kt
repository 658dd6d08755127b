/*
 * Supplies a ConstraintLayout constraint block that pins a composable 98 dp in from the anchor's
 * start edge and 168 dp below the anchor's top edge.
 */
package app.ui

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstraintAnchors(
    private val anchorRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(
            anchorRef.start,
            Dp(98f)
        )
        scope.top.linkTo(
            anchorRef.top,
            Dp(168f)
        )
    }
}
