/*
 * Sheet body that fills its box with a LazyColumn built by SheetContentBuilder.
 */
package app.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

/**
 * The caller's list state, account callbacks, coroutine scope and sheet state are all held here,
 * so the list keeps its scroll position and its items can act on the sheet.
 */
class SheetListContentLambda(val listState: LazyListState, val actions: AccountChangeCallback, val scope: CoroutineScope, val sheetState: ModalBottomSheetState) : Function3<BoxScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(boxScope: BoxScope, composer: Composer, changed: Int) {
        // The receiver and change flags are not used.
        LazyColumn(modifier = Modifier.fillMaxSize(), state = listState, content = SheetContentBuilder(actions, scope, sheetState))
    }
}
