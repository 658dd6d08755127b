/*
 * Starts a search on the keypad view model with both strings, but only while resultState holds no
 * value.
 */
package app.ui

import com.ixdatro.presentation.common.virtualkeypad.PaycoNumberKeypadViewModel

class KeypadSubmitCoroutine(
    val viewModel: PaycoNumberKeypadViewModel,
    val first: String,
    val second: String
) {
    suspend fun execute() {
        if (viewModel.resultState.value == null) {
            viewModel.startSearch(first, second)
        }
    }
}
