/*
 * Shows the held modal bottom sheet, suspending the caller until show() returns.
 */
package app.ui

import androidx.compose.material.ModalBottomSheetState

internal class BottomSheetShowCoroutine(
  private val sheetState: ModalBottomSheetState
) {

  suspend fun run() {
    sheetState.show()
  }
}
