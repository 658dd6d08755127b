/*
 * Runs one card-registration request in a coroutine and routes the outcome to the view model. A
 * progress flag is raised around the call. A success code publishes the result, any other code is
 * sent as a navigation event, and a response with no data shows a dismiss-only dialog.
 */
package app.ui

import androidx.lifecycle.MutableLiveData

import com.ixdatro.payco.ui.activity.ConfirmActionType

import kotlinx.coroutines.CoroutineScope

/** Requests the card registration and publishes its result, or an error message when no data came back. */
class SubmitPaymentLambda(
    val viewModel: CardRegistrationViewModel,
    val sessionKey: String,
    val orderKey: String,
    val userKey: String,
    val paymentToken: String,
    val callbackUrl: String,
    val description: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        viewModel.progress.value = true
        val quickResult = CardRegistrationViewModel.repositoryOf(viewModel).requestCardRegister(
            sessionKey,
            orderKey,
            userKey,
            paymentToken,
            callbackUrl,
            description
        )
        // Reached only when requestCardRegister returns normally.
        viewModel.progress.value = false
        quickResult.data?.let {
            if (it.isSuccessCode()) {
                (viewModel.registerResultInfo as MutableLiveData<Any?>).value = it.result
            } else {
                viewModel.navigationEvent.value = it
            }
        } ?: run {
            viewModel.dialogMessage.value = ConfirmRequest(quickResult.message, ConfirmActionType.DISMISS)
        }
    }
}
