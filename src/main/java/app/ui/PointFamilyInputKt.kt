/*
 * Composables for an amount-entry screen that read all display state from a
 * PointFamilyInputViewModel2 and send user actions back to it. The scrolling top area shows a name
 * title with an available-point subtitle and a count label with its limits. Below it sit a keypad
 * and a send button. The keypad's listeners and callback wrap the same view model. The
 * bottom-sheet composable creates one sheet state and one coroutine scope and hands both to the
 * sheet content, the confirm content and the back handler. The preview renders the content inside
 * AppTheme with a newly built view model.
 */
package app.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * Lays out the scrolling header and count label above a fixed keypad and send button. Every value
 * comes from the view model, so the screen recomposes when those values change.
 */
@Composable
fun PointFamilyInputContent(
    modifier: Modifier,
    viewModel: PointFamilyInputViewModel2,
    onInfoClick: () -> Unit,
    onSendClick: () -> Unit
) {
    // Remembered so the scroll position survives recomposition.
    val scrollState = rememberScrollState()

    Column(modifier = modifier) {
        // weight(1f) gives this column all height left after the keypad and button, so those two
        // stay at the bottom while only this part scrolls. Padding comes after verticalScroll, so
        // it scrolls with the content.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(scrollState)
                .padding(start = 24.dp, top = 20.dp, end = 24.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            // A null transferResult produces an empty name through the safe call and orEmpty, so
            // the title still formats.
            val transferResult = viewModel.transferResult
            val nameText = stringResource(
                id = ResourceIds.string.point_family_input_name,
                formatArgs = *arrayOf((transferResult as NamedTransferResult?)?.name.orEmpty())
            )
            // The subtitle shows the result's hint, or an empty string when there is no result
            // yet.
            val availablePoint = viewModel.transferResult?.hint.orEmpty()
            TitleWithInfoButton(
                modifier = Modifier.fillMaxWidth(),
                text = nameText,
                subTitle = stringResource(
                    id = ResourceIds.string.point_family_input_available_point,
                    formatArgs = *arrayOf(availablePoint)
                ),
                onInfoClick = onInfoClick
            )
            // The placeholder formats minAmount as text through AmountFormatter, then joins it
            // with an empty unit.
            CountLabel(
                modifier = Modifier.fillMaxWidth(),
                count = viewModel.currentPoints,
                countLimit = viewModel.maxTotal,
                minCount = viewModel.minAmount,
                requiresUnitChange = viewModel.limitExceeded,
                reporter = stringResource(
                    id = ResourceIds.string.point_family_input_point_more_placeholder
                ),
                valuePlaceholder = stringResource(
                    id = ResourceIds.string.point_family_input_point_korean_value_placeholder,
                    formatArgs = *arrayOf(
                        joinWithUnit(AmountFormatter.formatObject(viewModel.minAmount.toString()), "")
                    )
                )
            )
        }
        // Each wrapper holds the view model, so key presses and page selection update the state
        // this composable reads. New wrapper instances are created on every recomposition.
        Keypad(
            modifier = Modifier.fillMaxWidth(),
            pageCount = viewModel.pageCount,
            limitExceeded = viewModel.limitExceeded,
            p = viewModel.maxTotal,
            intValueListener = IntValueListener(viewModel),
            selectedIndexSetter = SelectedIndexSetter(viewModel),
            keypadCallback = KeypadCallback(viewModel)
        )
        // The button is enabled only once the entered points reach the minimum. With minAmount
        // 1000, a count of 999 leaves it disabled and 1000 enables it.
        LabeledButton(
            modifier = Modifier.fillMaxWidth(),
            buttonText = stringResource(
                id = ResourceIds.string.point_family_input_send_more_bottom_button
            ),
            enabled = viewModel.currentPoints >= viewModel.minAmount,
            onClick = onSendClick
        )
    }
}

/**
 * Builds the same layout and bindings as PointFamilyInputContent. The only difference is that the
 * name is pulled into a local before formatting, so changes to one should be mirrored in the
 * other.
 */
@Composable
fun PointFamilyInputScreen(
    modifier: Modifier,
    viewModel: PointFamilyInputViewModel2,
    onInfoClick: () -> Unit,
    onSendClick: () -> Unit
) {
    val scrollState = rememberScrollState()
    Column(modifier = modifier) {
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(scrollState)
                .padding(start = 24.dp, top = 20.dp, end = 24.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            val transferResult = viewModel.transferResult
            val name = (transferResult as NamedTransferResult?)?.name.orEmpty()
            val nameText = stringResource(
                id = ResourceIds.string.point_family_input_name,
                formatArgs = *arrayOf(name)
            )
            val availablePoint = viewModel.transferResult?.hint.orEmpty()
            TitleWithInfoButton(
                modifier = Modifier.fillMaxWidth(),
                text = nameText,
                subTitle = stringResource(
                    id = ResourceIds.string.point_family_input_available_point,
                    formatArgs = *arrayOf(availablePoint)
                ),
                onInfoClick = onInfoClick
            )
            CountLabel(
                modifier = Modifier.fillMaxWidth(),
                count = viewModel.currentPoints,
                countLimit = viewModel.maxTotal,
                minCount = viewModel.minAmount,
                requiresUnitChange = viewModel.limitExceeded,
                reporter = stringResource(
                    id = ResourceIds.string.point_family_input_point_more_placeholder
                ),
                valuePlaceholder = stringResource(
                    id = ResourceIds.string.point_family_input_point_korean_value_placeholder,
                    formatArgs = *arrayOf(
                        joinWithUnit(AmountFormatter.formatObject(viewModel.minAmount.toString()), "")
                    )
                )
            )
        }
        Keypad(
            modifier = Modifier.fillMaxWidth(),
            pageCount = viewModel.pageCount,
            limitExceeded = viewModel.limitExceeded,
            p = viewModel.maxTotal,
            intValueListener = IntValueListener(viewModel),
            selectedIndexSetter = SelectedIndexSetter(viewModel),
            keypadCallback = KeypadCallback(viewModel)
        )
        LabeledButton(
            modifier = Modifier.fillMaxWidth(),
            buttonText = stringResource(
                id = ResourceIds.string.point_family_input_send_more_bottom_button
            ),
            enabled = viewModel.currentPoints >= viewModel.minAmount,
            onClick = onSendClick
        )
    }
}

/**
 * Wires the modal sheet. The sheet state and coroutine scope are created once per composition and
 * shared by the content, confirm and back-handling pieces.
 */
@Composable
fun PointFamilyInputBottomSheet(modifier: Modifier, viewModel: PointFamilyInputViewModel2) {
    // remember keeps one confirmValueChange reference across recompositions, and it is handed to
    // the sheet state.
    val confirmValueChange = remember { ConfirmValueChange }
    val rememberModalBottomSheetState = rememberSheetState(confirmValueChange = confirmValueChange)
    // The scope is tied to this composition, so work launched in it is cancelled when the sheet
    // leaves the composition.
    val rememberCoroutineScope = rememberCoroutineScope()
    val columnContent = ColumnContentLambda(viewModel)
    val sheetContent = ModalSheetContent(viewModel, rememberCoroutineScope, rememberModalBottomSheetState)
    val confirmContent = PointFamilyConfirmSheetContent(viewModel, rememberCoroutineScope, rememberModalBottomSheetState)
    // Intercepts system back while this composable is shown. The callback receives the same sheet
    // state, scope and view model as the sheet contents.
    BackHandler(onBack = BackHandlerCallback(rememberModalBottomSheetState, rememberCoroutineScope, viewModel))

    BottomSheetWithOptions(modifier, rememberModalBottomSheetState, confirmContent, null, columnContent, sheetContent)
}

/**
 * Design-time preview that builds a new view model with no arguments, so it shows the view model's
 * initial state.
 */
@Composable
fun PointFamilyInputPreview() {
    val viewModel = PointFamilyInputViewModel2()
    val content = ContentComposable6(viewModel)
    AppTheme(content = content)
}
