/*
 * Turns each outcome of a QR login attempt into the fragment's next step: a login through the view
 * model, a URL or redirect screen, or an alert. Every callback first hides the fragment's progress
 * indicator. The fragment must be attached, because requireContext throws otherwise.
 */
package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.menu.qrcode.PcAppLoginMethodType
import com.milevo.payapp.payment.PaycoPaymentWebViewForOnlineGameActivity

internal class QrLoginResultHandler(
    private val fragment: QrPaymentFragment,
) : QrLoginCallbacks {

    override fun showDialog(title: String, barcode: String) {
        fragment.setProgressVisible(false)
        val vm = fragment.getViewModel()
        val ctx = fragment.requireContext()
        // The title is ignored, and the barcode is passed straight to a QR-method login.
        vm.loginWithMethod(ctx, PcAppLoginMethodType.QR, barcode)
    }

    override fun showWarning(message: String) {
        fragment.setProgressVisible(false)
        ActivityLauncher7.openUrl2(fragment.requireContext(), message)
    }

    override fun showMessage(barcode: String) {
        fragment.setProgressVisible(false)
        // Only barcodes that match PatternChecker after trimming get a login attempt, and the rest
        // get a validation-failure alert.
        val isOldStyle = PatternChecker.isMatch(barcode.trim())
        if (isOldStyle) {
            // The first character is compared with a decoded marker to choose the login path.
            val prefix = barcode.substring(0, 1)
            val oldValue = RandomGenerator.getSeedInt()
            val isLegacy = CertificateUtil.decodeStringB(
                "",
                (oldValue xor -3491).toShort()
            ) == prefix
            val vm = fragment.getViewModel()
            val ctx = fragment.requireContext()
            // A matching prefix uses the QR-code login, and any other prefix uses the method-based
            // QR login.
            if (isLegacy) {
                vm.loginWithQrCode(ctx, barcode)
            } else {
                vm.loginWithMethod(ctx, PcAppLoginMethodType.QR, barcode)
            }
        } else {
            val msg = fragment.getString(R.string.pc_applogin_qrcode_validation_fail_msg)
            fragment.showAlert(msg, "", QrFailAlertCallback(fragment))
        }
    }

    override fun showError(message: String) {
        fragment.setProgressVisible(false)
        val intent = PaycoPaymentWebViewForOnlineGameActivity.newRedirectIntent(
            fragment.activity,
            message
        )
        intent.addFlags(67108864)
        fragment.startActivity(intent)
        ActivityLauncher7.applyActivityTransition(fragment.activity)
    }

    override fun showPrompt(title: String, barcode: String) {
        fragment.setProgressVisible(false)
        fragment.showAlert(title, barcode, QrAlertCallback(fragment))
    }

    override fun showChoice(barcode: String, method: String) {
        fragment.setProgressVisible(false)
        val vm = fragment.getViewModel()
        val ctx = fragment.requireContext()
        // The login uses the method argument, so the barcode is unused here.
        vm.loginWithQrCode(ctx, method)
    }
}
