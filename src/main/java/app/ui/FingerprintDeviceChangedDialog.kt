/*
 * Wraps a fingerprint-setting activity as a function that takes a confirm action and shows the
 * device-changed alert, titled and labelled from string resources with enable and cancel buttons;
 * invoking the object and calling showDeviceChangedDialog behave the same.
 */
package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.menu.fido.setting.FingerprintSettingActivity

class FingerprintDeviceChangedDialog(
    val activity: FingerprintSettingActivity,
) : (() -> Unit) -> Unit {

    fun showDeviceChangedDialog(confirmAction: () -> Unit) {
        // The caller's confirm action is handed over wrapped in UnitCallbackLambda, while null and
        // UnitSupplier fill the other two callback arguments.
        PaycoAlertDialog.createFull(
            activity,
            activity.getString(R.string.fido_fingerprint_settings_device_changed_title),
            activity.getString(R.string.fido_fingerprint_settings_device_changed_msg),
            false,
            activity.getString(R.string.fido_fingerprint_able),
            activity.getString(R.string.cancel),
            null,
            UnitCallbackLambda(confirmAction),
            UnitSupplier,
        )
    }

    /**
     * Lets the object be passed wherever a (() -> Unit) -> Unit is expected.
     */
    override fun invoke(confirmAction: () -> Unit) {
        showDeviceChangedDialog(confirmAction)
    }
}
