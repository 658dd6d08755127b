/*
 * Builds a modal bottom sheet whose state, back handling, content, body and footer are all driven
 * by one SheetViewModel. The sheet state is created with a SheetValueChangeHandler that holds the
 * model and keyboard controller. The same state, coroutine scope, focus requester and keyboard
 * controller are shared with the back-press action and with the content and footer. The preview
 * initialises a fresh model before drawing the sheet inside AppTheme.
 */
package app.ui

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun FocusableBottomSheet(
    modifier: androidx.compose.ui.Modifier,
    sheetModel: SheetViewModel
) {
    val keyboardController: androidx.compose.ui.platform.SoftwareKeyboardController? =
        androidx.compose.ui.platform.LocalSoftwareKeyboardController.current;
    // Remembered, so content and footer keep targeting the same requester across recompositions.
    val focusRequester: androidx.compose.ui.focus.FocusRequester = androidx.compose.runtime.remember({
        androidx.compose.ui.focus.FocusRequester();
    });
    val coroutineScope: kotlinx.coroutines.CoroutineScope = androidx.compose.runtime.rememberCoroutineScope();
    // Remember has no keys here, so the handler keeps the first model and controller it was built
    // with.
    val confirmValueChange = androidx.compose.runtime.remember({
        SheetValueChangeHandler(sheetModel, keyboardController);
    });

    val state: androidx.compose.material.ModalBottomSheetState = app.ui.rememberSheetState(confirmValueChange = confirmValueChange)

    BackHandler(onBack = SheetBackPressAction(state, coroutineScope, sheetModel));

    BottomSheetWithOptions(
        modifier = modifier,
        sheetState = state,
        sheetContent = { FocusableSheetContent(state, sheetModel, focusRequester, coroutineScope, keyboardController) },
        sheetBody = { FocusableSheetBody(sheetModel) },
        sheetFooter = { FocusableSheetFooter(sheetModel, coroutineScope, state, focusRequester, keyboardController) }
    );
}

@Composable
fun FocusableBottomSheetPreview() {
    val sheetModel: SheetViewModel = SheetViewModel();
    // Initialised before composition so the sheet reads a prepared model.
    sheetModel.initialize();
    AppTheme(content = {
        FocusableBottomSheet(modifier = Modifier, sheetModel = sheetModel);
    });
}
