/*
 * Places a composable 24dp in from both parent edges and 273dp below the top of the given
 * reference; since it implements (ConstrainScope) -> Unit, an instance can be passed wherever a
 * constraint lambda is expected.
 */
package app.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class HomeTopConstraints(
    val topReference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start, margin = 24.dp)
        scope.end.linkTo(scope.parent.end, margin = 24.dp)
        scope.top.linkTo(topReference.top, margin = 273.dp)
    }
}
