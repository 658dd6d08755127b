/*
 * Click listener for the send-money amount screen that passes its activity to
 * ActivityUtils.handle, then calls Analytics.logEventWithParams.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyInputAmountActivity

class SendMoneyClickListener2(private val activity: SendMoneyInputAmountActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        ActivityUtils.handle(activity)
        Analytics.logEventWithParams("", null)
    }
}
