/*
 * Builds a modal bottom sheet from a swipeable ModalBottomSheetState. BottomSheetWithOptions puts
 * its content and optional action buttons in the sheet and stacks listContent and boxContent in
 * the screen behind it, then hands both to BottomSheetLayout. BottomSheetLayout gives them to
 * ModalBottomSheetLayout with the roles swapped. The preview opens and closes the sheet by
 * launching the suspending show and hide calls in a remembered coroutine scope.
 */
package app.ui

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.SwipeableDefaults
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

@Preview
@Composable
fun PreviewBottomSheet() {
    // Starts at 1 and is only ever incremented here, so the counter > 0 check in
    // confirmStateChange lets every state change through.
    var counter = remember { 1 }
    // show() and hide() are suspend functions, so click callbacks must launch them in a scope tied
    // to this composition.
    val scope = rememberCoroutineScope()
    val sheetState = rememberSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmStateChange = { counter > 0 }
    )


    val open = ActionItem(
        text = "",
        true
    ) { scope.launch { sheetState.show() } }

    val close = ActionItem(
        text = "",
        true
    ) { scope.launch { sheetState.hide() } }


    // The button in content sits inside the sheet and hides it, while the button in listContent
    // sits on the screen behind the sheet and opens it.
    BottomSheetWithOptions(
        state = sheetState,
        options = ActionHolder(open, close),
        content = {
            Button(onClick = { scope.launch { sheetState.hide() } }) {}
        },
        boxContent = {},
        listContent = {
            Button(onClick = {
                counter++
                scope.launch { sheetState.show() }
            }) {}
        },
    )
}





/**
 * Bottom sheet whose sheet shows [content] followed by the optional [options].
 */
@Composable
fun BottomSheetWithOptions(
    modifier: Modifier = Modifier.fillMaxSize(),
    state: ModalBottomSheetState,
    content: @Composable ColumnScope.() -> Unit,
    options: ActionHolder? = null,
    boxContent: (@Composable ColumnScope.() -> Unit)?,
    listContent: @Composable BoxScope.() -> Unit,
) {
    // BottomSheetLayout sends its content argument to the sheet, so content and options appear in
    // the sheet and the Box becomes the screen behind it.
    BottomSheetLayout(
        modifier = modifier,
        state = state,
        content = {
            content()
            if (options != null) {
                // Options are drawn below content in the same ColumnScope, so the buttons follow
                // it down the sheet.
                ActionButtons(options)
            }
        },
        sheetContent = {
            Box {
                // Box draws later children on top, so the boxContent column sits over listContent.
                listContent()
                Column {
                    // The Column's own ColumnScope is passed as the receiver, and when boxContent
                    // is null the Column stays empty.
                    boxContent?.invoke(this)
                }
            }
        },
    )
}

/**
 * Parameter names are the reverse of the library's: content becomes the sheet, and sheetContent
 * becomes the screen behind it. The state defaults to a hidden sheet that skips the half-expanded
 * stop.
 */
@Composable
fun BottomSheetLayout(
    modifier: Modifier,
    state: ModalBottomSheetState = rememberSheetState(),
    content: @Composable ColumnScope.() -> Unit,
    sheetContent: @Composable () -> Unit,
) {

    // Only the top corners are rounded, at 30 dp, so the sheet's bottom edge stays square against
    // the screen's bottom edge.
    ModalBottomSheetLayout(
        sheetContent = content,
        modifier = modifier,
        sheetState = state,
        sheetShape = RoundedCornerShape(
            topStart = 30.dp,
            topEnd = 30.dp,
            bottomStart = 0.dp,
            bottomEnd = 0.dp
        ),
        sheetElevation = 0.dp,
        sheetBackgroundColor = SheetBackgroundColor,
        scrimColor = ScrimColor,
        content = sheetContent,
        )
}

/**
 * Create and [remember] a [ModalBottomSheetState] for [ModalBottomSheetLayout].
 *
 * @param initialValue The initial value of the state.
 * @param animationSpec The default animation that will be used to animate to a new state.
 * @param confirmStateChange Optional callback invoked to confirm or veto a pending state change.
 */
@Composable
fun rememberSheetState(
    initialValue: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
    animationSpec: AnimationSpec<Float> = SwipeableDefaults.AnimationSpec,
    confirmStateChange: (ModalBottomSheetValue) -> Boolean = { true },
    skipHalfExpanded: Boolean = true,
): ModalBottomSheetState = rememberModalBottomSheetState(
    initialValue,
    animationSpec,
    confirmStateChange,
    skipHalfExpanded,
)
