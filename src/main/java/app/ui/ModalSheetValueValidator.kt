/*
 * Accepts every bottom sheet state by returning true for any value.
 */
package app.ui

import androidx.compose.material.ModalBottomSheetValue

internal object ModalSheetValueValidator : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(value: ModalBottomSheetValue) = true
}
