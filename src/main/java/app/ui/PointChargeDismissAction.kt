/*
 * Function object that calls handleDismiss on the given activity when invoked.
 */
package app.ui

import com.milevo.payapp.menu.point.charge.common.PointMvpCompatActivity

class PointChargeDismissAction(private val activity: PointMvpCompatActivity) : () -> Unit {
    override fun invoke() {
        activity.handleDismiss()
    }
}
