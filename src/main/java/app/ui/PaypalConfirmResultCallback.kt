/*
 * Handles the result returned to the PayPal confirm screen. The result code decides whether it
 * opens the completion screen, hands a message to the activity, passes 2001 back, or just closes.
 */
package app.ui

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.milevo.payapp.menu.point.charge.paypal.complete.PointChargePaypalCompleteActivity
import com.milevo.payapp.menu.point.charge.paypal.confirm.PointChargePaypalConfirmActivity
import com.milevo.payapp.toast.logger.Log2

class PaypalConfirmResultCallback(private val activity: PointChargePaypalConfirmActivity) : ActivityResultCallback<Any> {

    override fun onActivityResult(result: Any?) {
        // The cast throws for null or for any value that is not an ActivityResult.
        result as ActivityResult
        Log2.d.print("", "${result.resultCode}")
        when (result.resultCode) {
            334 -> {
                val resultStatus = result.data?.getStringExtra("")
                val resultMessage = result.data?.getStringExtra("")
                Log2.d.print("", "$resultStatus$resultMessage")
                // Only a matching status opens the completion screen with the stored charge and
                // PayPal info. Otherwise a missing or blank message closes the screen, and any
                // other message goes to handleResultMessage.
                if (resultStatus == "") {
                    activity.launcher.launch(
                        PointChargePaypalCompleteActivity.createIntent(
                            activity, activity.chargeInfo, activity.paypalInfo
                        )
                    )
                } else if (resultMessage.isNullOrBlank()) {
                    activity.finish()
                } else {
                    activity.handleResultMessage(resultMessage)
                }
            }
            2001 -> {
                // Passes 2001 on as this screen's own result before closing.
                activity.setResult(2001)
                activity.finish()
            }
            else -> {
                activity.finish()
            }
        }
    }
}
