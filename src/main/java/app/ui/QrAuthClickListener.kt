/*
 * A click listener that opens QrAuthCodeInputActivity from the activity hosting the given
 * QrPaymentFragment.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.payment.v2.qr.QrAuthCodeInputActivity

class QrAuthClickListener(
    private val fragment: QrPaymentFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        QrAuthCodeInputActivity.launch(fragment.activity)
    }
}
