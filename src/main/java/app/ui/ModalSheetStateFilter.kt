/*
 * Predicate that accepts every bottom sheet state change.
 */
package app.ui

import androidx.compose.material.ModalBottomSheetValue

object ModalSheetStateFilter : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(p1: ModalBottomSheetValue) = true
}
