/*
 * Supplies a ConstraintLayout constraint block that puts a composable below an anchor reference
 * and stretches it to the parent's start, end and bottom edges.
 */
package app.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstraintLinker(private val anchorReference: ConstrainedLayoutReference) : Function1<ConstrainScope,
    Unit> {
    override fun invoke(p1: ConstrainScope) {
        constrainToParent(p1)
    }

    private fun constrainToParent(constraints: ConstrainScope) = with(constraints) {
        // Top follows the anchor's bottom, so the element's vertical span runs from the anchor
        // down to the parent's bottom.
        top.linkTo(anchorReference.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        bottom.linkTo(parent.bottom)
    }
}
