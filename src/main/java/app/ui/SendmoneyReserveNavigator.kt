package app.ui

import android.os.Bundle
import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveListActivity

/**
 * Forwards reserve list callbacks to the activity's view model.
 */
class SendmoneyReserveNavigator(
    private val activity: SendmoneyReserveListActivity,
    private val bundle: Bundle
) : PaymentCallback {

    override fun onClose() {
        // No-op on close
    }

    override fun onStatusChanged(status: String, paymentId: Long) {
        // Forward the status and id to the view model
        activity.listViewModel.updateStatus(status, paymentId, activity.resourceTag, bundle)
    }

    override fun onPaymentResult(storeId: String, storeName: String, productName: String, amount: Long) {
        // Only the bundle is forwarded to the view model
        activity.listViewModel.refreshList(bundle)
    }
}
