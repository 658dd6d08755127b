/*
 * Handles a Boolean toggle for payment security; invoke just forwards to onSecureStateChanged.
 * When the value is true and FlowSource.isDeviceSecure passes, it launches the password-setting
 * activity through the fragment's galleryLauncher. When the value is true but that check fails, it
 * shows a blocking dialog whose confirm runs RefreshAccountAction. When the value is false, it
 * selects payment with the model's current mode.
 */
package app.ui

import app.AppResources5
import com.milevo.payapp.menu.payment.offline.renewal.payment.easypay.RenewalOfflinePaymentEasyPaymentSettingPasswordActivity

class PasswordSettingLambda constructor(
    fragment: FlowSource,
    model: SelectionState3
) : Function1<Boolean, Unit> {

    private val fragment: FlowSource
    private val model: SelectionState3

    init {
        this.fragment = fragment
        this.model = model
    }

    override fun invoke(value: Boolean) {
        this.onSecureStateChanged(value)
    }

    fun onSecureStateChanged(secure: Boolean) {
        if (secure) {
            val isPaymentFragment = FlowSource.isDeviceSecure(this.fragment)
            if (isPaymentFragment) {
                val result = this.fragment.galleryLauncher
                val intent =
                    RenewalOfflinePaymentEasyPaymentSettingPasswordActivity.Companion.createPasswordIntent(
                        this.fragment.requireContext(),
                        true
                    )
                // Any outcome comes back through whatever callback the fragment registered with
                // galleryLauncher, not through this class.
                result.launch(intent)
            } else {
                // Because cancelable is false, the user can leave only by confirming, which always
                // triggers RefreshAccountAction with the same fragment and model.
                DialogHelper6.Companion.showWithListener(
                    context = this.fragment.requireContext(),
                    title = this.fragment.getString(AppResources5.string.offline_payment_unset_device_secure_error_title_2),
                    cancelable = false,
                    confirmText = this.fragment.getString(AppResources5.string.confirm),
                    onConfirm = RefreshAccountAction(this.fragment, this.model)
                )
            }
            // Returning here keeps the true path from also falling through to selectPayment.
            return
        }

        FlowSource.selectPayment(this.fragment, this.model.mode)
    }
}
