/*
 * Handles the two outcomes of a cancelable callback. Cancelling runs onConfirm directly. Finishing
 * calls PermissionHelper.openAppSettings with the activity and hands onConfirm on to it.
 */
package app.ui

import androidx.fragment.app.FragmentActivity

class PaymentDialogCallback(private val onConfirm: () -> Unit, private val paymentHelper: PermissionHelper, private val activity: FragmentActivity) : CancelableCallback {
    override fun onCancel() {
        onConfirm()
    }

    override fun onFinished() {
        paymentHelper.openAppSettings(activity, onConfirm)
    }
}
