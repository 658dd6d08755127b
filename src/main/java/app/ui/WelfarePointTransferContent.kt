/*
 * Draws the welfare point transfer screen as a composable chosen by the view model's current UI
 * state. In the success state it builds a bottom-sheet layout that holds the transfer screen, the
 * transfer button and one sheet action that opens a modal sheet. The sheet content gets the same
 * sheet state, coroutine scope, focus manager and keyboard controller that this layout uses. In
 * the error state it shows the error content bound to the view model. Any other state draws
 * nothing.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import com.milevo.payapp.menu.welfarepoint.transfer.WelfarePointTransferActivity
import kotlinx.coroutines.launch

internal class WelfarePointTransferContent(
    private val activity: WelfarePointTransferActivity
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val viewModel = activity.viewModelFor<WelfarePointTransferViewModel>()
        val uiState: UiState = viewModel.uiState.value

        // The branch is picked from the state value read at this composition.
        when (uiState) {
            is UiState.Success -> {
                val focusManager = LocalFocusManager.current

                val scope = rememberCoroutineScope()

                val keyboardController = LocalSoftwareKeyboardController.current
                // Moves to the half-expanded position are refused, so the sheet settles only at
                // its other positions, such as hidden or fully expanded.
                val sheetState = rememberModalBottomSheetState(
                    confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }
                )

                BottomSheetWithOptions(
                    modifier = ScreenBackgroundColor.let {
                        // The remembered source stays the same across recompositions. With no
                        // indication, background taps show no ripple.
                        val interactionSource: MutableInteractionSource =
                            remember { MutableInteractionSource() }

                        // Tapping outside the input fields clears the focus
                        Modifier
                            .background(it)
                            .clickable(
                                interactionSource = interactionSource,
                                indication = null,
                                onClick = {
                                    focusManager.clearFocus()
                                }
                            )
                            .fillMaxSize()
                    },
                    sheetState = sheetState,
                    contents = WelfarePointTransferScreen(activity),
                    options = SheetActions(
                        SheetAction(
                            title = "ﰷﱆﱄﰆﰈﲄﱅ\uFBF4ﱆﲁﱅﱉ".decoded(),
                            forceEnabled = true,
                            onClick = {
                                scope.launch {
                                    // Showing the sheet is a suspending animation, so it runs in
                                    // the composition-bound scope instead of directly in the click
                                    // handler.
                                    sheetState.show()
                                }
                            }
                        )
                    ), button = TransferButtonContent(activity),
                    sheetContent = TransferSheetContent(
                        activity = activity,
                        keyboardController = keyboardController,
                        focusManager = focusManager,
                        scope = scope,
                        sheetState = sheetState,
                    )
                )
            }
            is UiState.Error -> {
                // The error view gets the view model directly rather than the success layout.
                Content(
                    viewModel = activity.viewModelFor<WelfarePointTransferViewModel>()
                )
            }
            else -> {}
        }
    }
}
