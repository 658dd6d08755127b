/*
 * Reusable constraint block pinning a composable's start, top and end to its parent's matching
 * edges.
 */
package app.ui

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainParentLambda : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.top.linkTo(scope.parent.top)
        scope.end.linkTo(scope.parent.end)
    }
}
