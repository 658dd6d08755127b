/*
 * Constraint block that places an element 4 dp below the given reference while pinning it to the
 * parent's bottom and start.
 */
package app.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class FooterConstraintBlock(
    private val layoutReference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.run {
            // With both top and bottom linked, the element sits between the reference and the
            // parent bottom.
            top.linkTo(layoutReference.bottom, margin = 4.dp)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
        }
    }
}
