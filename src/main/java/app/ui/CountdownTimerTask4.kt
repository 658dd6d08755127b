/*
 * Runs on a timer thread, turning the activity's expiry time into whole seconds left and posting
 * UI updates.
 */
package app.ui

import com.milevo.payapp.menu.payment.offline.pay.OfflinePaymentPayV2Activity
import java.util.TimerTask

class CountdownTimerTask(private val activity: OfflinePaymentPayV2Activity) : TimerTask() {

    override fun run() {
        var remaining = activity.expireTimeMillis - System.currentTimeMillis()

        //음수 표시를 하면 안된다.
        remaining = if(remaining < 0) 0 else remaining

        // Integer division truncates, so 1999 ms left shows as 1 second.
        activity.timeoutSeconds = (remaining / 1000).toInt()

        activity.runOnUiThread(OfflinePaymentAmountUpdater(activity))

        // Below one second, including the clamped 0, a refresh is also posted.
        if(remaining < 1000) {
            activity.runOnUiThread(OfflinePaymentRefreshRunnable(activity))
        }
    }
}
