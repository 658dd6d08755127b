/*
 * Holds a modifier, a sheet state and two composable slots, and when the instance is called,
 * passes all four unchanged to BottomSheetLayout.
 */
package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ModalSheetContent2(
    private val modifier: Modifier,
    private val sheetState: ModalBottomSheetState,
    private val sheetContent: @Composable ColumnScope.() -> Unit,
    private val content: @Composable () -> Unit
) {
    /**
     * The invoke operator lets callers render an instance as sheet(), much like calling a
     * composable function.
     */
    @Composable
    operator fun invoke() {
        BottomSheetLayout(
            modifier = modifier,
            sheetState = sheetState,
            sheetContent = sheetContent,
            content = content
        )
    }
}
