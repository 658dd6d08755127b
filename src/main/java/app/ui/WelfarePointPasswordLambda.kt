/*
 * Chooses how the welfare point card password screen reacts to an error by its code. Code 4702
 * submits the password again or shows an attempt-limit dialog, code 4703 shows a toast and opens
 * help before closing the screen, and -1 offers retry or close. Any other code shows its message
 * in a cancelable dialog.
 */
package app.ui

import com.milevo.payapp.R
import android.widget.Toast
import com.milevo.payapp.menu.welfarepoint.card.password.WelfarePointCardCommonV2PasswordActivity

public class WelfarePointPasswordLambda(
    private val activity: WelfarePointCardCommonV2PasswordActivity
) : Function1<PaymentErrorInfo, Unit> {

    override fun invoke(errorInfo: PaymentErrorInfo) {
        if (errorInfo.errorCode == 4702) {
            // The limit dialog appears once tryCount reaches maxTryCount. For example, 5 of 5
            // shows the dialog, and 4 of 5 submits again.
            if (errorInfo.tryCount >= errorInfo.maxTryCount) {
                // 시도 횟수 초과
                var title: String = activity.getString(R.string.invalid_passcode5_dialog_title)
                // The title resource is a format string, and the attempt count is filled in as
                // text.
                title = String.format(title, errorInfo.tryCount.toString())
                val content: String = activity.getString(R.string.invalid_passcode5_dialog_desc)
                PaycoAlertDialog.showWithListener(
                    activity = activity,
                    title = StringUtils.toSpanned(text = title),
                    content = StringUtils.toSpanned(text = content),
                    isShowBirthday = false,
                    listener = WelfarePointPasswordClickListener(activity)
                )
            } else {
                WelfarePointCardCommonV2PasswordActivity.getViewModel(activity).submitPassword(
                    activity,
                    errorInfo.tryCount,
                    errorInfo.maxTryCount
                )
            }
        } else if (errorInfo.errorCode == 4703) {
            Toast.makeText(
                activity,
                errorInfo.errorMessage,
                Toast.LENGTH_SHORT
            ).show()
            // Help is opened before finish is called, while this activity is still running.
            ActivityLauncher.openHelp(activity)
            activity.finish()
        } else if (errorInfo.errorCode != -1) {
            var message: String? = errorInfo.errorMessage
            // A null message is shown as an empty string.
            if (message == null) {
                message = ""
            }
            PaycoAlertDialog.showCancelable(
                activity,
                message,
                true
            )
        } else {
            // Code -1 gets a dialog with a close action and a retry action that keeps this
            // errorInfo.
            PaycoDialogHelper.showRetryErrorDialog(
                activity,
                WelfarePointPasswordCloseAction(activity),
                WelfarePointPasswordRetryAction(activity, errorInfo)
            )
        }
    }
}
