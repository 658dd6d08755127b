/*
 * Returns true and runs onHidden only for Hidden; every other sheet value yields false without
 * calling it.
 */
package app.ui

import androidx.compose.material.ModalBottomSheetValue

class SheetHiddenListener(private val onHidden: () -> Unit) : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(p1: ModalBottomSheetValue): Boolean {
        if (p1 == ModalBottomSheetValue.Hidden) {
            onHidden.invoke()
            return true
        }
        return false
    }
}
