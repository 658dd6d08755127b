/*
 * Observer that sends each retry-policy update to the activity's flow handler with its current and
 * maximum try counts.
 */
package app.ui

import androidx.lifecycle.Observer
import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveListActivity

class SendmoneyReserveObserver(val activity: SendmoneyReserveListActivity) : Observer<RetryPolicy3> {
    override fun onChanged(retryPolicy: RetryPolicy3) {
        activity.flowHandler.handleTryCount(activity, retryPolicy.tryCnt, retryPolicy.maxTryCnt)
    }
}
