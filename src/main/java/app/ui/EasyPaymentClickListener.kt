/*
 * Any click opens EasyPaymentEditActivity from the held popup activity, whichever view was
 * clicked.
 */
package app.ui

import android.content.Intent
import android.view.View
import com.milevo.payapp.menu.payment.edit.EasyPaymentEditActivity
import com.milevo.payapp.menu.payment.v2.offline.service.OfflinePaymentShakeModePopupActivity

internal class EasyPaymentClickListener(private val activity: OfflinePaymentShakeModePopupActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        val intent = Intent(activity.baseContext,
            EasyPaymentEditActivity::class.java)
        // CLEAR_TOP reuses an existing instance of the edit screen in the task and finishes the
        // activities above it, rather than stacking a duplicate.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activity.startActivity(intent)
    }
}
