/*
 * Action that opens the notices screen from the shopping saving home activity.
 */
package app.ui

import com.milevo.payapp.menu.shoppingsaving.home.ShoppingSavingHomeActivity

internal class ShoppingSavingHomeLambda2(
    private val activity: ShoppingSavingHomeActivity
) : () -> Unit {
    override fun invoke() {
        ActivityLauncher7.openNotices(activity)
    }
}
