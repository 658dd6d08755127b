/*
 * Callback that has the activity's view model process the activity's reserve id, then sets the
 * activity result to RESULT_OK.
 */
package app.ui

import android.app.Activity
import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveSearchActivity

class ReserveSearchResultLambda(private val activity: SendmoneyReserveSearchActivity) : Function1<Boolean, Unit> {
    override fun invoke(canceled: Boolean) {
        activity.viewModel.processReserve(activity.reserveId)
        activity.setResult(Activity.RESULT_OK)
    }
}
