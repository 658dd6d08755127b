/*
 * Submits text from a bottom sheet: usable input is sent to the view model and the sheet closes,
 * otherwise an error is dispatched.
 */
package app.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SubmitInputLambda(
    private val viewModel: SheetViewModel,
    private val coroutineScope: CoroutineScope,
    private val keyboardController: SoftwareKeyboardController?,
    private val modalSheetState: ModalBottomSheetState
) : (String, String) -> Unit {
    override fun invoke(input: String, message: String) {
        // The input only counts when something remains after the decoded pattern is stripped out
        val seed = StringKeys.seed()
        // Stripping leaves the original input untouched, and the check only tests whether the
        // remainder is empty.
        if (input.replace(StringCipher.decode("", (31848.inv() and seed or (seed.inv() and 0x7c68)).toShort()), "").isNotEmpty()) {
            viewModel.generateMessage(input, message)
            // Hiding the sheet suspends, so both steps run in a coroutine, with the keyboard
            // closed first and the sheet after it.
            coroutineScope.launch {
                keyboardController?.hide()
                modalSheetState.hide()
            }
        } else {
            // On rejected input nothing is generated and the sheet stays open.
            viewModel.dispatch(ErrorAction)
        }
    }
}
