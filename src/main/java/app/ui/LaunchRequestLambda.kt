/*
 * A callback that, on each call, launches a coroutine in the view model's scope and passes it the
 * string and success flag.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class LaunchRequestLambda(val viewModel: PaymentRequestViewModel) : (String, Boolean) -> Unit {

    override fun invoke(
        param: String,
        isSuccess: Boolean
    ) {
        viewModel.viewModelScope.launch {
            UpdateTermsCheckedState(viewModel,param,isSuccess)
        }
    }
}
