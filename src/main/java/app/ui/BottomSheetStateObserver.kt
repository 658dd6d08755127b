/*
 * Accepts every bottom-sheet state change and calls the receiver whenever the sheet becomes
 * Hidden.
 */
package app.ui

import androidx.compose.material.ModalBottomSheetValue

internal class BottomSheetStateObserver(
    private val receiver: ActionHandler2,
) : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(value: ModalBottomSheetValue): Boolean {
        if (value == ModalBottomSheetValue.Hidden) {
            receiver.onAction()
        }
        // Returning true lets every transition proceed.
        return true
    }
}
