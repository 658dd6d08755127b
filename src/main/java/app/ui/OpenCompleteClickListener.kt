/*
 * On click, starts OnlinePaymentRequestCompleteActivity from the held TargetSdkTestActivity with
 * an explicit intent that carries no extras.
 */
package app.ui

import android.content.Intent
import android.view.View
import com.milevo.payapp.menu.payment.online.OnlinePaymentRequestCompleteActivity
import com.milevo.payapp.menu.test.targetsdk.TargetSdkTestActivity

public class OpenCompleteClickListener(private val activity: TargetSdkTestActivity) :
    View.OnClickListener {
    override fun onClick(view: View) {
        activity.startActivity(
            Intent(activity, OnlinePaymentRequestCompleteActivity::class.java),
        )
    }
}
