/*
 * A suspending step that zeroes a shared counter before it shows a modal bottom sheet.
 */
package app.ui

import androidx.compose.material.ModalBottomSheetState
import kotlin.jvm.internal.Ref

class BottomSheetShowCoroutine4(
    val resetCounter: Ref.IntRef,
    val sheetState: ModalBottomSheetState
) {
    suspend fun run() {
        resetCounter.element = 0
        sheetState.show()
    }
}
