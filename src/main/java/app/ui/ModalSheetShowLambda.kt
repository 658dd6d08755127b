package app.ui

import androidx.compose.material.ModalBottomSheetState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

// Marks the sheet as shown, then shows the modal bottom sheet.
internal fun ModalSheetShowLambda(
    showedFlag: Ref.IntRef,
    sheetState: ModalBottomSheetState,
): suspend CoroutineScope.() -> Unit = {
    showedFlag.element = 1
    // Shows the bottom sheet.
    sheetState.show()
}
