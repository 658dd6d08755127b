/*
 * Lays out a full-size modal sheet that lists the agreement items. The sheet list and the host
 * content share one coroutine scope and one sheet state, and the host also gets the selected
 * index, which starts at 1.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Ref

@Composable
fun ModalSheetContent(items: List<AgreementItemBase> = SheetScreen.buildItems()) {
    // Shared with the sheet callbacks below
    val selectedIndex = Ref.IntRef()
    selectedIndex.element = remember { 1 }
    val coroutineScope = rememberCoroutineScope()
    // Each sheet state change is confirmed through BottomSheetVisibilityLambda, which holds the
    // same selectedIndex that is passed to SheetHostContent.
    val sheetState = rememberSheetState(
        confirmStateChange = BottomSheetVisibilityLambda(selectedIndex)
    )
    val sheetContentState = remember { mutableStateOf(SheetContentState(false, "")) }

    ModalSheetLayout(
        Modifier.fillMaxSize(),
        sheetState,
        { SheetItemList(items, sheetContentState, coroutineScope, sheetState) }
    ) {
        SheetHostContent(coroutineScope, selectedIndex, sheetState)
    }
}
