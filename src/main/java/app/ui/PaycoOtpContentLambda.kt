package app.ui

import androidx.compose.runtime.Composable

import com.milevo.payapp.menu.otp.PaycoOtpActivity

class PaycoOtpContentLambda(
    private val activity: PaycoOtpActivity
) {
    @Composable
    fun render() {
        OtpScreens.showOtpInput(
            errorMessage = activity.otpInput,
            remainingCount = activity.remainingCountText,
            phoneNumber = activity.phoneNumber,
            onFinishInner = OtpFinishAction(activity = activity),
            onReset = ResetOtpErrorCount(activity = activity)
        )
    }

}
