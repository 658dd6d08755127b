/*
 * Pins a constrained element's top and end edges to its parent's.
 */
package app.ui

import androidx.constraintlayout.compose.ConstrainScope

object ConstraintLinkToParent : (ConstrainScope) -> Unit {
    override fun invoke(ref: ConstrainScope) {
        ref.top.linkTo(ref.parent.top)
        ref.end.linkTo(ref.parent.end)
    }
}
