/*
 * Completes PIN entry on the binding's repository and builds certification data from the entered
 * PIN. It then starts CertRequestLambda as a coroutine in the certification view model's scope.
 * completeInput runs before getCertData reads the PIN.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.welfarepoint.card.password.WelfarePointCardCommonV2PasswordActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class WelfarePointPasswordSubmitter(val activity: WelfarePointCardCommonV2PasswordActivity) : ActivityTask {
    override fun run() {
        activity.binding.repository.completeInput()
        val certificationViewModel = WelfarePointCardCommonV2PasswordActivity.getCertificationViewModel(activity)
        val certData = activity.binding.repository.getCertData(activity.binding.pin)
        // viewModelScope ties the request to the view model, so clearing the view model cancels
        // it.
        certificationViewModel.viewModelScope.launch(
            block = CertRequestLambda(certificationViewModel, certData, null) as suspend CoroutineScope.() -> Unit
        )
    }
}
