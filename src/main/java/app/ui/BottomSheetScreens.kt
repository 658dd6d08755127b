/*
 * Builds a screen where a bottom sheet sits over full-screen content. One view model, list state,
 * coroutine scope and sheet state are shared by the sheet, app bar, body and back handling. The
 * preview renders only the full-screen part.
 */
package app.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun Content(
    modifier: Modifier,
    viewModel: FamilyHistoryViewModel
) {

    val lazyColumnState = rememberLazyListState()
    val canScroll = lazyColumnState.canScrollForward
    val coroutineScope = rememberCoroutineScope()
    val sheetState =
        rememberSheetState(
            confirmValueChange = BottomSheetValueValidator.instance
        )

    // Keyed on canScroll, so the view model is told only when the list's ability to scroll further
    // changes, not on every recomposition.
    LaunchedEffect(canScroll) {
        viewModel.onCanScrollForwardChanged(canScroll)
    }

    BackHandler(
        onBack = BottomSheetToggleAction(sheetState, coroutineScope, viewModel)
    )

    BottomSheetWithOptions(
        modifier = modifier,
        sheetState = sheetState,
        bottomSheetContent = SheetContentLambda(viewModel, coroutineScope, sheetState),
        topBar = FamilyHistoryAppBarLambda(viewModel),
        fullScreenContent = FamilyHistoryContent(viewModel, coroutineScope, sheetState, lazyColumnState),
    )
}

@Preview(showSystemUi = true)
@Composable
private fun Preview() {
    val viewModel = FamilyHistoryViewModel()
    AppTheme {
        FullScreenContentLambda(viewModel)
    }
}
