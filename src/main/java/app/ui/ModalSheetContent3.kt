/*
 * Renders the point-account bottom sheet inside a modal sheet's column. renderContent passes the
 * current screen state from viewState and wires up two click actions: one closes the sheet and the
 * other selects an account. Both actions share the same coroutine scope, view state and sheet
 * state that this class holds.
 */
package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import kotlinx.coroutines.CoroutineScope

class ModalSheetContent3(
    private val viewState: AuthResultHandler,
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) {
    @Composable
    fun renderContent(scope: ColumnScope) {
        PointAccountSheet(
            modifier = Modifier.fillMaxWidth(),
            pointAccountScreenState = viewState.state.value,
            hideSheetClickListener = BottomSheetCloseAction(viewState, coroutineScope, sheetState),
            selectPointAccountClickListener = PointAccountSelectAction(
                coroutineScope = coroutineScope,
                viewState = viewState,
                sheetState = sheetState
            )
        )
    }
}
