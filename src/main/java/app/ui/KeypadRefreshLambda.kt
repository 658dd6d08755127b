/*
 * A no-argument action that restarts the keypad model's search with the buffer and PIN input it
 * holds at that moment.
 */
package app.ui

import com.ixdatro.presentation.common.virtualkeypad.PaycoNumberKeypadViewModel

class KeypadRefreshLambda(
    val model: PaycoNumberKeypadViewModel,
) : () -> Unit {
    override fun invoke() {
        model.startSearch(model.inputBuffer, model.pinInput)
    }
}
