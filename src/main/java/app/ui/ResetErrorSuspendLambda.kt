/*
 * Clears the keypad view model's loading flag and sets its error message to an empty string,
 * ignoring the collector and the throwable it is given.
 */
package app.ui

import com.ixdatro.presentation.common.virtualkeypad.PaycoNumberKeypadViewModel

import kotlinx.coroutines.flow.FlowCollector

class ResetErrorSuspendLambda(private val viewModel: PaycoNumberKeypadViewModel) :
    suspend (FlowCollector<Any?>, Throwable?) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Any?>, cause: Throwable?) {
        viewModel.isLoading.value = false
        viewModel.errorMessage.value = ""
    }
}
