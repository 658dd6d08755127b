/*
 * Reacts to a finished activity by stopping the host's session and starting payment, but only on
 * success.
 */
package app.ui

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class ActivityResultHandler(
    @JvmField val host: FlowSource,
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        val activityResult = result as ActivityResult
        // -1 is Activity.RESULT_OK; any other result code does nothing here.
        if (activityResult.getResultCode() == -1) {
            FlowSource.getSessionConfig(host).stopSession()
            host.sessionTimerRunning = false
            host.requestPayment(FlowSource.getPaymentInfo(host))
        }
    }
}
