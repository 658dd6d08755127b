/*
 * Shows the no-fingerprints-registered alert when the object is invoked as a function with a
 * callback; the callback runs only from the dialog's positive-click handler.
 */
package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.menu.fido.setting.FingerprintSettingActivity

class FingerprintNotRegisteredInvoker(private val activity: FingerprintSettingActivity) : Function1<() -> Unit, Unit> {
    override fun invoke(it: () -> Unit) {
        showNotRegisteredDialog(it)
    }

    fun showNotRegisteredDialog(onSettings: () -> Unit) {
        val title = activity.getString(R.string.fido_fingerprint_not_register_fingerprints_title)
        val message = activity.getString(R.string.fido_fingerprint_not_register_fingerprints_msg)
        val leftButtonText = activity.getString(R.string.settings)
        val rightButtonText = activity.getString(R.string.cancel)
        // The settings label fills the left-button slot and cancel the right; the negative-click
        // handler is empty, so cancel triggers no callback.
        PaycoAlertDialog.show(
            activity, title, message, false, leftButtonText, rightButtonText,
            onPositiveClick = { onSettings() },
            onNegativeClick = {}
        )
    }
}
