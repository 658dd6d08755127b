/*
 * On an error it shows the label's text in a short toast, calls ActivityLauncher7.openHelp2, and
 * then finishes the payment-auth activity.
 */
package app.ui

import android.widget.Toast
import com.milevo.payapp.menu.payment.overseas.international.pay.VtsPaymentAuthActivity

class ErrorToastFinisher(val activity: VtsPaymentAuthActivity) : Function1<Label, Unit> {
    override fun invoke(error: Label) {
        Toast.makeText(activity, error.value, Toast.LENGTH_SHORT).show()
        ActivityLauncher7.openHelp2(activity)
        activity.finish()
    }

}
