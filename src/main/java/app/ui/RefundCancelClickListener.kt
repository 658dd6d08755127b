/*
 * On click, copies the activity's current trade into the view model's cancelableTrade value, so
 * anything observing that value can react.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.point.refund.cancel.view.RefundCancelConfirmActivity

class RefundCancelClickListener(
    @JvmField val activity: RefundCancelConfirmActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.viewModel.cancelableTrade.value = activity.trade
    }
}
