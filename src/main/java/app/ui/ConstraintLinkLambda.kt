/*
 * Reusable ConstraintLayout-Compose constraint block that pins an element to its parent's end edge
 * and, by linking both top and bottom, centers it vertically.
 */
package app.ui

import androidx.constraintlayout.compose.ConstrainScope

object ConstraintLinkLambda : (ConstrainScope) -> Unit {
        override fun invoke(constraints: ConstrainScope) {
            constraints.top.linkTo(constraints.parent.top)
            constraints.bottom.linkTo(constraints.parent.bottom)
            constraints.end.linkTo(constraints.parent.end)
        }
    }
