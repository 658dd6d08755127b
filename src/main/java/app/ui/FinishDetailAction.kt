/*
 * Closes the point detail screen whenever this action is invoked.
 */
package app.ui

import com.milevo.payapp.menu.point.linkaccount.point.PaycoPointDetailActivity

class FinishDetailAction(
    private val activity: PaycoPointDetailActivity
) : () -> Unit {

    override fun invoke() {
        activity.finish()
    }
}
