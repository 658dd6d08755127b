/*
 * Listener taking a PaycoMainPaymentShortcutItem through onShortcutSelected, plus an id-keyed call
 * entry.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.payment.model.PaycoMainPaymentShortcutItem

interface ShortcutListener {
    fun onShortcutSelected(item: PaycoMainPaymentShortcutItem)

    fun call(
        id: Int,
        vararg args: Any?,
    ): Any?
}
