/*
 * Runs as an ActivityTask: it hides the activity's keypad, reads its cert data and asks the
 * activity's view model to verify the password in a coroutine.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.point.card.password.PaycoPointCardCommonV2PasswordActivity
import com.milevo.payapp.widget.virtualkeypad.model.NumberKeypadInfo
import kotlinx.coroutines.launch

class PaycoPointCardPasswordSubmitter(
    private val activity: PaycoPointCardCommonV2PasswordActivity,
) : ActivityTask {

    private fun submitPassword(): Unit = activity.run {
        binding.keypad.hide()
        val passwordViewModel = viewModel
        // Cert data is read before the coroutine starts, so verification uses the keypad state at
        // submit time.
        val certData: NumberKeypadInfo.CertData = binding.keypad.getCertData(binding.keypadInfo)
        // The launch runs in the view model's scope, so verification is cancelled if that view
        // model is cleared.
        passwordViewModel.viewModelScope.launch {
            passwordViewModel.verifyPassword(certData)
        }
    }

    override fun execute() = submitPassword()
}
