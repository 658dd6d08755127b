/*
 * Adapts PaymentCallback5 to the fingerprint setting screen; only status changes do anything.
 */
package app.ui

import com.milevo.payapp.menu.fido.setting.FingerprintSettingActivity

class FingerprintSettingBridge(
    private val activity: FingerprintSettingActivity
) : PaymentCallback5 {

    override fun onPaymentResult(orderId: String?, paymentType: String?, resultCode: String?, timestamp: Long) {
    }

    override fun onStatusChanged(status: String?, data: Long) {
        val viewModel = FingerprintSettingActivity.getViewModel(activity)
        // The view model launches the request in its own scope
        viewModel.requestStatusUpdate(activity, data.toString(), status ?: "")
    }

    override fun onClose() {
    }
}
