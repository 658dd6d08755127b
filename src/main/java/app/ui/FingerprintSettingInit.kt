/*
 * Starts FingerprintLoginAction as a coroutine in the view model's scope, so it is cancelled along
 * with the view model, and passes it the activity's setting type and device id.
 */
package app.ui

import androidx.lifecycle.viewModelScope

import com.milevo.payapp.menu.fido.setting.FingerprintSettingActivity

import kotlinx.coroutines.launch

class FingerprintSettingInit(private val activity: FingerprintSettingActivity) : () -> Unit {
    override fun invoke() {
        val actionViewModel = FingerprintSettingActivity.getViewModel(activity)
        val settingType = activity.settingType
        // Read before launch, so the block receives fixed values.
        val deviceId = DeviceIdProvider.getDeviceId(activity)
        // Runs the login action in the view model's scope
        actionViewModel.viewModelScope.launch(
            block = FingerprintLoginAction(actionViewModel, settingType, activity, deviceId, null)
        )
    }
}
