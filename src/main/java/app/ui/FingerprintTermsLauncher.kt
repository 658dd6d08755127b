/*
 * When invoked, launches the terms-agreement coroutine in the activity's view-model scope, passing
 * the device ID, true and the activity.
 */
package app.ui

import androidx.lifecycle.viewModelScope

import com.milevo.payapp.menu.fido.setting.terms.FingerprintSettingTermsActivity

import kotlinx.coroutines.launch

class FingerprintTermsLauncher(@JvmField val activity: FingerprintSettingTermsActivity) : () -> Unit {
    override fun invoke() {
        // Throws ClassCastException if the view model has another type.
        val viewModel = activity.getViewModel() as FingerprintSettingTermsViewModel
        val deviceId = DeviceIdProvider.getDeviceId(activity)
        viewModel.viewModelScope.launch(
            block = TermsAgreementLambda(viewModel, deviceId, true, activity, null)
        )
    }
}
