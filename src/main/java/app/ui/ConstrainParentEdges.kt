/*
 * Constraint block that pins a composable's bottom, start and end edges to its parent and leaves
 * its top edge unconstrained.
 */
package app.ui

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainParentEdges : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
    }
}
