/*
 * Forwards the view model's error message to the optional callback, and calls nothing when the
 * message is null or blank.
 */
package app.ui

import com.ixdatro.presentation.common.virtualkeypad.PaycoNumberKeypadViewModel

internal suspend fun notifyInputValue(viewModel: PaycoNumberKeypadViewModel, inputValueChangedAction: ((String) -> Unit)?) {
    val value = viewModel.errorMessage
    if (!value.isNullOrBlank()) {
        inputValueChangedAction?.invoke(viewModel.errorMessage ?: "")
    }
}
