/*
 * Looks up the value text view inside the given auto-payment row anew on each invocation,
 * returning it to the caller.
 */
package app.ui

import app.AppResources5
import android.widget.TextView
import com.milevo.payapp.menu.payment.autopayment.AutoPaymentItemKeyValueView

internal class AutoPaymentValueTextProvider(
    private val view: AutoPaymentItemKeyValueView
) : () -> TextView {

    override fun invoke(): TextView {
        return view.findViewById(AppResources5.id.value_textview)
    }
}
