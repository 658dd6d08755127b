/*
 * Closes the OTP activity when called as a no-argument callback.
 */
package app.ui

import com.milevo.payapp.menu.otp.PaycoOtpActivity

class OtpFinishAction(
    val activity: PaycoOtpActivity
) : () -> Unit {
    override fun invoke() = activity.finish()
}
