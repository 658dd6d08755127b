/*
 * Callback that stores the received string on the activity, then registers the user with it and
 * the device ID.
 */
package app.ui

import com.milevo.payapp.menu.fido.setting.FingerprintSettingActivity

class FingerprintSaveAction(
    private val activity: FingerprintSettingActivity
) : Function1<String?, Unit> {
    override fun invoke(value: String?) {
        // A null value throws here, before registration starts.
        activity.inputValue = value!!
        FingerprintSettingActivity.getViewModel(activity).registerUser(
            activity,
            activity.inputValue,
            DeviceIdProvider.getDeviceId(activity)
        )
    }
}
