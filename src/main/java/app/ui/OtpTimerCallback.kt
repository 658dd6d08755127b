package app.ui

import com.milevo.payapp.menu.otp.PaycoOtpActivity

class OtpTimerCallback(
    private val activity: PaycoOtpActivity,
) : ProgressListener2 {

    override fun onStarted() {
        if (activity.isFinishing) return
        activity.updateRemainingCount(30)
        activity.verifyOtp()
    }

    override fun onTick(remainingMillis: Long) {
        if (activity.isFinishing) return
        activity.elapsedMillis += 1000L
        // Round the remaining time to the nearest second
        val seconds = (remainingMillis / 1000L).toInt()
        val hundreds = (remainingMillis / 100L).toInt() % 10
        activity.updateRemainingCount(if (hundreds >= 5) seconds + 1 else seconds)
    }
}
