/*
 * Passes timer events to the OTP activity and skips them once it is finishing: start sets the
 * count to 30 and verifies, and each tick updates the seconds shown.
 */
package app.ui

import com.milevo.payapp.menu.otp.PaycoOtpActivity

class OtpTimerCallback(
    private val activity: PaycoOtpActivity,
) : ProgressListener2 {

    override fun onStarted() {
        if (activity.isFinishing) return
        PaycoOtpActivity.updateRemainingCount(activity, 30)
        PaycoOtpActivity.verifyOtp(activity)
    }

    override fun onProgress(remainingMillis: Long) {
        if (activity.isFinishing) return
        activity.elapsedMillis += 1000L
        // Round the remaining time to the nearest second
        val seconds = (remainingMillis / 1000L).toInt()
        // Takes the tenths digit, so 12,600 ms gives 12 and 6 and shows 13.
        val hundreds = (remainingMillis / 100L).toInt() % 10
        PaycoOtpActivity.updateRemainingCount(activity, if (hundreds >= 5) seconds + 1 else seconds)
    }

    override fun invokeMethod(methodId: Int, vararg args: Any?): Any? = null
}
