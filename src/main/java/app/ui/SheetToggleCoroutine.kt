/*
 * Shows the modal bottom sheet when the state holder reports COMPACT_SHOW_SHEET and hides it for
 * every other UI state; being suspend, it must run inside a coroutine.
 */
package app.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import com.milevo.payapp.menu.payment.mywallet.main.MyWalletMainUiState

@ExperimentalMaterialApi
suspend fun SheetToggleCoroutine(
    sheetViewModel: MyWalletMainStateHolder,
    bottomSheetState: ModalBottomSheetState
) {
    when (sheetViewModel.getUiState()) {
        MyWalletMainUiState.COMPACT_SHOW_SHEET -> {
            bottomSheetState.show()
        }
        else -> {
            bottomSheetState.hide()
        }
    }
}
