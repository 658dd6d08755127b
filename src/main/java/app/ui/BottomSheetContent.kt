/*
 * Builds a modal bottom sheet with a two-item quick panel. A remembered coroutine scope and sheet
 * state are created first, with the sheet's value changes checked by a callback that holds the
 * selected index. That state, the scope and the index then go to the action items and to the
 * content and body lambdas of BottomSheetWithOptions.
 */
package app.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlin.jvm.internal.Ref

@Composable
fun renderBottomSheet() {
    // Selected quick panel index, shared with the sheet callbacks
    val quickPanelActionIndex = Ref.IntRef()
    quickPanelActionIndex.element = remember { 1 }

    // A single scope is given to both action items, the content lambda and the body lambda, and
    // each of them also receives sheetState.
    val coroutineScope = rememberCoroutineScope()

    //바텀시트 상태 부여
    val confirmValueChange = remember { BottomSheetVisibilityCheck(quickPanelActionIndex) }
    // The check is remembered, so the same callback instance is passed to rememberSheetState on
    // each recomposition.
    val sheetState: ModalBottomSheetState = rememberSheetState(confirmValueChange = confirmValueChange)

    // 퀵 패널 아이템 구성
    val items = ActionItemPair(
        first = ActionItem(text = "", enabled = true, onClick = ShowSheetAction(coroutineScope, sheetState)),
        second = ActionItem(text = "", enabled = true, onClick = ShowBottomSheetAction(coroutineScope, sheetState))
    )

    // 퀵 패널
    BottomSheetWithOptions(
        sheetState = sheetState,
        content = SheetContentLambda(coroutineScope = coroutineScope, sheetState = sheetState),
        options = items,
        optionPadding = SheetDefaults.OptionPadding,
        body = SheetBodyLambda(coroutineScope, quickPanelActionIndex, sheetState)
    )
}
