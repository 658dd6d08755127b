/*
 * When run, this calls setCardNumber with key, but only if key still equals the selected item's
 * encryptedOtc and a timer is set.
 */
package app.ui

class DismissRunnable(val key: String, val listener: FlowSource) : Runnable {
    override fun run() {
        val init = key
        val loans = listener
        if (init == FlowSource.getSelectedItem(loans)?.encryptedOtc) {
            if (loans.timer != null) FlowSource.setCardNumber(loans, init, true)
        }
    }
}
