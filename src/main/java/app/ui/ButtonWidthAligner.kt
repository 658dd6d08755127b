/*
 * Runs on each global layout pass of the offline payment screen to set the labels of the QR-scan
 * and barcode buttons and to widen the narrower button. Each label is measured with
 * measureTextWidth before it is set. The barcode label depends on whether NFC payment is enabled.
 */
package app.ui

import app.DensityUtil
import app.AppResources5
import android.view.ViewTreeObserver
import com.milevo.payapp.menu.payment.offline.pay.OfflinePaymentPayV2Activity

class ButtonWidthAligner(private val activity: OfflinePaymentPayV2Activity) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val qrButtonText = activity.getString(AppResources5.string.offline_payment_pay_qr_scan_button)
        // binding!! throws if the binding is null, so this listener must only fire while the
        // binding exists.
        val binding = activity.binding!!
        val qrButtonView = binding.qrScanButton
        val qrButtonWidth = OfflinePaymentPayV2Activity.measureTextWidth(activity, qrButtonView, qrButtonText)
        binding.qrScanButton.text = qrButtonText

        val barcodeButtonText = if (ActivityStateChecker.isNfcPaymentEnabled()) {
            activity.getString(AppResources5.string.offline_payment_pay_barcode_and_nfc_button)
        } else {
            activity.getString(AppResources5.string.offline_payment_pay_barcode_button)
        }

        val barcodeButtonView = binding.barcodeButton
        val barcodeButtonWidth = OfflinePaymentPayV2Activity.measureTextWidth(activity, barcodeButtonView, barcodeButtonText)
        binding.barcodeButton.text = barcodeButtonText

        // The other button gets the wider text width plus 26dp
        if (barcodeButtonWidth > qrButtonWidth) {
            val layoutParams = binding.qrScanButton.layoutParams
            // Example: barcode text 200px and QR text 150px at density 2 give the QR button 200 +
            // 52 = 252px.
            layoutParams.width = barcodeButtonWidth + DensityUtil.roundPx(26.0f)
        } else {
            // On a tie the barcode button is the one resized.
            val layoutParams = binding.barcodeButton.layoutParams
            layoutParams.width = qrButtonWidth + DensityUtil.roundPx(26.0f)
        }
    }
}
