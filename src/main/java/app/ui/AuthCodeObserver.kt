/*
 * Reacts to an issued verification code by opening the authorization-code timer screen in withdraw
 * mode, passing it the result, and then closing the amount screen.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import com.milevo.payapp.menu.point.atmwithdraw.amount.PointAtmWithdrawAmountActivity
import com.milevo.payapp.menu.point.atmwithdraw.model.entity.IssueVerificationCodeResult
import com.milevo.payapp.menu.point.atmwithdraw.timer.PointAtmAuthCodeTimerActivity

class AuthCodeObserver(
    private val amountActivity: PointAtmWithdrawAmountActivity
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // A null value passes through and is stored as a null extra, but a value of any other type
        // throws ClassCastException.
        val result = value as IssueVerificationCodeResult?
        val activity: Activity = amountActivity
        val authCodeType = PointAtmAuthCodeTimerActivity.AuthCodeType.WITHDRAW
        // An Activity is always a Context, so the cast succeeds and the !! does not throw.
        val intent = Intent((activity as? Context)!!, PointAtmAuthCodeTimerActivity::class.java)
        intent.putExtra(PointAtmAuthCodeTimerActivity.authCodeTypeKey(), authCodeType)
        intent.putExtra(PointAtmAuthCodeTimerActivity.verificationResultKey(), result)
        val launcher = amountActivity.withdrawLauncher
        // The launch goes through the amount activity's registered launcher, before
        // ActivityLauncher7.closeAndGoBack runs on that same activity.
        launcher.launch(intent)
        ActivityLauncher7.closeAndGoBack(activity)
    }
}
