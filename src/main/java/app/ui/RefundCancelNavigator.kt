/*
 * Opens the refund-cancel completion screen with the refund result attached as an extra, then
 * hands the calling activity to closeAndGoBack.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import com.milevo.payapp.menu.point.refund.cancel.view.RefundCancelCompleteActivity

interface RefundCancelNavigator {
    companion object {
        /**
         * Marked static so Java callers can invoke it directly on the interface.
         */
        @JvmStatic
        fun startRefundCancelComplete(activity: Activity, result: RefundResponse.Result, requestCode: Int) {
            val intent = Intent(activity, RefundCancelCompleteActivity::class.java).apply {
                // The extra key is kept encoded and decoded at run time.
                putExtra(TextCipher.decode("", (SaltSeed.current() xor -15097).toShort(), (SaltSeed.current() xor -27885).toShort()), result)
            }
            // Any result from the completion screen comes back to this activity under requestCode.
            activity.startActivityForResult(intent, requestCode)
            // Runs only after the new screen has been launched from the caller.
            ActivityTransitions.closeAndGoBack(activity)
        }
    }
}
