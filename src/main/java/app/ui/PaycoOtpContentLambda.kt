/*
 * Renders the OTP input panel for PaycoOtpActivity. It reads the current input, remaining-count
 * text and phone number from the activity, and passes two action objects built around the same
 * activity.
 */
package app.ui

import androidx.compose.runtime.Composable

import com.milevo.payapp.menu.otp.PaycoOtpActivity

class PaycoOtpContentLambda(
    private val activity: PaycoOtpActivity
) {
    @Composable
    fun render() {
        otpInputPanel(
            currentCharacter1 = activity.otpInput,
            currentCharacter2 = activity.remainingCountText,
            currentCharacter3 = activity.phoneNumber,
            hasError = OtpFinishAction(activity = activity),
            isDone = ResetOtpErrorCount(activity = activity)
        )
    }

}
