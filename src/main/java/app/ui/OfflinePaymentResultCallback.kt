/*
 * Callback that ignores the message it receives and refreshes the activity's barcode.
 */
package app.ui

import com.milevo.payapp.menu.payment.offline.pay.OfflinePaymentPayV2Activity

class OfflinePaymentResultCallback(val activity: OfflinePaymentPayV2Activity) :
    (MessageWrapper) -> Unit {

    override fun invoke(message: MessageWrapper) {
        val refresh = activity::refreshBarcode
        refresh()
    }
}
