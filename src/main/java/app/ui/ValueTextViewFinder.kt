/*
 * Looks up the value_textview child of a PaymentReceiptRewardKeyValueView and returns null when
 * the view has no such child.
 */
package app.ui

import com.milevo.payapp.R
import android.widget.TextView
import com.milevo.payapp.menu.payment.detail.v2.PaymentReceiptRewardKeyValueView

class ValueTextViewFinder(
    private val view: PaymentReceiptRewardKeyValueView,
) : Function0<TextView?> {

    override fun invoke(): TextView? {
        return view.findViewById(R.id.value_textview)
    }
}
