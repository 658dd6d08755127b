/*
 * collect reports the view model's isLoading flag to the optional onResult callback and skips it
 * when null.
 */
package app.ui

import com.ixdatro.presentation.common.virtualkeypad.PaycoNumberKeypadViewModel

class NumberKeypadCollector(
    val onResult: ((Boolean) -> Unit)?,
    val viewModel: PaycoNumberKeypadViewModel
) {
    fun collect() {
        val isKeyboardSuccess = viewModel.isLoading

        onResult?.invoke(isKeyboardSuccess)
    }
}
