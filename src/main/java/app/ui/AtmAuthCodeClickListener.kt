/*
 * Handles a click on the auth-code timer screen by branching on the activity's authCodeType.
 * WITHDRAW closes the screen with a result, and DEPOSITE swaps the visible views and has the
 * countdown timer show a notice.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.point.atmwithdraw.timer.PointAtmAuthCodeTimerActivity

class AtmAuthCodeClickListener(private val activity: PointAtmAuthCodeTimerActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        ClickLogger.log("", "")
        val authCodeType = activity.authCodeType
        when (authCodeType) {
            PointAtmAuthCodeTimerActivity.AuthCodeType.WITHDRAW -> {
                // The caller that started this activity for a result receives code 2000, and
                // finish() then closes the screen.
                activity.setResult(2000)
                activity.finish()
            }
            PointAtmAuthCodeTimerActivity.AuthCodeType.DEPOSITE -> {
                activity.binding.let {
                    it.pkcs12Store.visibility = View.VISIBLE
                    it.authCode.visibility = View.VISIBLE
                    it.resetView.visibility = View.GONE
                }
                activity.countDownTimer.showNotice(
                    activity.baseContext,
                    activity.TAG,
                    activity.MAX_ATTEMPTS
                )
            }
            else -> {}
        }
    }
}
