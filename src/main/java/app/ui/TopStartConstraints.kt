/*
 * Pins a ConstraintLayout child's top and start edges to the matching edges of its parent, with no
 * margin.
 */
package app.ui

import androidx.constraintlayout.compose.ConstrainScope

object TopStartConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
    }
}
