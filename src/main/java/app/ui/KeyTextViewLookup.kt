/*
 * Supplies, as a no-argument function, the key TextView found by id inside the given
 * AutoPaymentItemKeyValueView; each call repeats the lookup.
 */
package app.ui

import com.milevo.payapp.R
import android.widget.TextView
import com.milevo.payapp.menu.payment.autopayment.AutoPaymentItemKeyValueView

internal class KeyTextViewLookup(private val view: AutoPaymentItemKeyValueView) : () -> TextView {

    override fun invoke(): TextView {
        return findKeyTextView()
    }

    fun findKeyTextView(): TextView {
        return view.findViewById(R.id.key_textview)
    }
}
