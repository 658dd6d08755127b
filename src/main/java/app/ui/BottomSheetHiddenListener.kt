/*
 * Reacts to a bottom sheet value: Hidden makes the owner view model record visibility false, and
 * every value returns false.
 */
package app.ui

import androidx.compose.material.ModalBottomSheetValue

class BottomSheetHiddenListener(val owner: PointChargeViewModel):

    Function1<ModalBottomSheetValue, Boolean> {
    override fun invoke(sheetValue: ModalBottomSheetValue): Boolean {
        if (sheetValue == ModalBottomSheetValue.Hidden) {
            PointChargeViewModel.updateVisibility(owner,false)
        }
        return false
    }
}
