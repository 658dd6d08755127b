/*
 * Ties one shortcut item to a click listener, so every click reports that item to the
 * ShortcutListener, whichever view was clicked.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.main.v5.services.payment.model.PaycoMainPaymentShortcutItem

class PaymentShortcutClickListener(private val listener: ShortcutListener, private val item: PaycoMainPaymentShortcutItem) : View.OnClickListener {
    override fun onClick(view: View) {
        listener.onShortcutSelected(item)
    }
}
