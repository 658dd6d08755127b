/*
 * On click, reads the edit text's contents and asks the activity's RegistrationMethodViewModel to
 * register that id in a coroutine on the view model's scope.
 */
package app.ui

import android.view.View
import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.payment.method.registration.select.PaymentMethodSelectRegistrationMethodActivity
import kotlinx.coroutines.launch

internal class RegistrationMethodClickListener(
    private val activity: PaymentMethodSelectRegistrationMethodActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The cast throws if the activity returns any other view model type.
        val viewModel = activity.getViewModel() as RegistrationMethodViewModel
        val registrationMethodId = activity.binding.editText.editableText.toString()

        viewModel.viewModelScope.launch {
            viewModel.registerMethod(registrationMethodId)
        }
    }
}
