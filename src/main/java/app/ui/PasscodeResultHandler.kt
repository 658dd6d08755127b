/*
 * Reacts to a passcode error according to its errorCode. 4703 shows the message as a short toast,
 * opens help and finishes the activity. 4702 shows a dialog once tryCount exceeds maxTryCount and
 * otherwise hands the counts to the activity's retry helper. Any other code shows a plain alert.
 */
package app.ui

import android.widget.Toast
import com.milevo.payapp.menu.point.card.configuration.password.payment.PointCardConfigurationPaymentPasswordActivity

class PasscodeResultHandler(
    private val activity: PointCardConfigurationPaymentPasswordActivity
) : (ErrorResponse) -> Unit {
    override operator fun invoke(response: ErrorResponse) {
        val errorCode = response.errorCode
        if (errorCode != 4702) {
            if (errorCode != 4703) {
                // A missing title becomes an empty string.
                PaycoAlertDialog.Companion.showWithFlags(
                    activity,
                    response.title ?: "",
                    response.message,
                    true
                )
                return
            }
            Toast.makeText(activity, response.message, 0).show()
            ActivityLauncher7.openHelp(activity)
            activity.finish()
            return
        }
        // The check is strictly greater: tryCount 5 with maxTryCount 5 goes to the retry helper,
        // while 6 shows the dialog whose title is formatted with the count.
        if (response.tryCount > response.maxTryCount) {
            val string = activity.getString(
                ResourceIds4.string.invalid_passcode5_dialog_title,
                response.tryCount.toString()
            )
            val string2 = activity.getString(ResourceIds4.string.invalid_passcode5_dialog_desc)
            PaycoAlertDialog.Companion.showWithListener(
                activity,
                StringUtils.toSpanned(string),
                StringUtils.toSpanned(string2),
                false,
                listener = IVd(activity)
            )
            return
        }
        PointCardConfigurationPaymentPasswordActivity.getRetryHelper(activity)
            .onPasscodeFailure(activity, response.tryCount, response.maxTryCount)
    }
}
