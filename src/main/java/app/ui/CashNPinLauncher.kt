/*
 * Starts CashNPinInputActivity with a ChargePgType extra and then applies a screen transition.
 * submitCashNPin only changes the extra key that later launches put the value under.
 */
package app.ui

import android.app.Activity
import android.content.Intent

import com.milevo.payapp.menu.point.charge.ChargePgType
import com.milevo.payapp.menu.point.charge.giftcard.CashNPinInputActivity

import java.io.Serializable

import kotlin.jvm.JvmStatic

object CashNPinLauncher {
    fun submitCashNPin(key: String) {
        CashNPinInputActivity.setExtraKey(key)
    }

    @JvmStatic
    fun openCashNPinInput(activity: Activity, chargePgType: ChargePgType?) {
        val intent = Intent(activity, CashNPinInputActivity::class.java)
        // A null chargePgType still puts a null extra. A non-null value that is not Serializable
        // throws here.
        intent.putExtra(CashNPinInputActivity.getExtraKey(), chargePgType as Serializable?)
        activity.startActivity(intent)
        ActivityLauncher7.applyActivityTransition(activity)
    }
}
