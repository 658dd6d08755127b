/*
 * Accepts every modal bottom sheet state change by always returning true.
 */
package app.ui

import androidx.compose.material.ModalBottomSheetValue

object BottomSheetStateLambda : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(value: ModalBottomSheetValue): Boolean = true
}
