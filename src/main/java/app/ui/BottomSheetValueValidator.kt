/*
 * A predicate over bottom sheet values that returns true for every input.
 */
package app.ui

import androidx.compose.material.ModalBottomSheetValue

class BottomSheetValueValidator : Function1<ModalBottomSheetValue, Boolean> {
    override fun invoke(sheetValue: ModalBottomSheetValue): Boolean {
        return true
    }
}
