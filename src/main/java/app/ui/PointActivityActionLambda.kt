/*
 * Wraps a point-charge activity as a no-argument callback that calls its performAction.
 */
package app.ui

import com.milevo.payapp.menu.point.charge.common.PointMvpCompatActivity

internal class PointActivityActionLambda(
    private val activity: PointMvpCompatActivity,
) : () -> Unit {
    override fun invoke() {
        activity.performAction()
    }
}
