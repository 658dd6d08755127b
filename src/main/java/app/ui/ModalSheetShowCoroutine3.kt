/*
 * Wraps a bottom sheet state so a coroutine can call handleSheetShow and suspend until show()
 * returns.
 */
package app.ui

import androidx.compose.material.ModalBottomSheetState

class ModalSheetShowCoroutine3(
        private val sheetState: ModalBottomSheetState
    ) {

    suspend fun handleSheetShow() {
        sheetState.show()
    }
}
