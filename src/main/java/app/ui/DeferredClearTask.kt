package app.ui

class DeferredClearTask(
    val key: String,
    val manager: OfflinePaymentFragment2
    ) : Runnable {
        override public fun run() {
            // Only clear when the key still belongs to the current payment and the view is alive
            if (key == manager.getCurrentPayment2()?.otc && manager.binding != null) {
                manager.setCardNumber(key, false)
            }
        }

}
