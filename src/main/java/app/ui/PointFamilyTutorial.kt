/*
 * Hosts one modal bottom sheet whose body is picked from the view model's current content, along
 * with the tutorial layout shown in it and a preview. ModalSheetHost builds the sheet state and
 * opens the sheet when the view model's visibility stream emits true. It closes the sheet from the
 * back key, the top-bar close button or the tutorial's done button, each running the same four
 * steps in one coroutine. The tutorial's next and skip actions both ask the view model for the
 * learn-complete prompt instead of closing.
 */
package app.ui

import com.milevo.payapp.R
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.launch

/**
 * Stacks the tutorial screen at full size with a full-width labeled button pinned to the bottom;
 * Box draws later children on top, so the button stays above the screen's content.
 */
@Composable
fun TutorialSheet(
    modifier: Modifier,
    onNextClick: () -> Unit,
    onSkipClick: () -> Unit,
    onDoneClick: () -> Unit,
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        TutorialScreen(Modifier.fillMaxSize(), onNextClick, onSkipClick)
        LabeledButton(
            Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth(),
            label = stringResource(R.string.point_family_intro_tutorial_bottom_button),
            onClick = onDoneClick
        )
    }
}

/**
 * Lays out the same screen and bottom button as TutorialSheet with the same callbacks; the host
 * below calls TutorialSheet, not this one.
 */
@Composable
fun TutorialSheetContent(
    modifier: Modifier,
    onNextClick: () -> Unit,
    onSkipClick: () -> Unit,
    onDoneClick: () -> Unit,
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        TutorialScreen(Modifier.fillMaxSize(), onNextClick, onSkipClick)
        LabeledButton(
            Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth(),
            label = stringResource(R.string.point_family_intro_tutorial_bottom_button),
            onClick = onDoneClick
        )
    }
}


@Composable
fun ModalSheetHost(
    modifier: Modifier,
    viewModel: BottomSheetViewModel,
) {
    val scope = rememberCoroutineScope()
    // Remembered so the same lambda instance reaches the sheet state on every recomposition; it
    // returns true for every target value, so no show or hide is vetoed.
    val confirmWrapper = remember {
        { _: ModalBottomSheetValue ->
            true
        }
    }

    val state = rememberBottomSheetState(
        confirmValueChange = confirmWrapper
    )

    // A back press runs the dismiss sequence: wait for the keyboard to hide, tell the view model
    // to dismiss and clear its state, then animate the sheet closed with the suspending hide.
    BackHandler {
        scope.launch {
            hideKeyboardAndAwait()
            viewModel.dismiss()
            viewModel.clearState()
            state.hide()
        }
    }

    // Keyed on the visibility stream object, so collection restarts only if the view model hands
    // out a different stream. Only true values act here; false emissions do nothing, so closing
    // depends on the explicit hide calls.
    LaunchedEffect(viewModel.isVisible) {
        viewModel.isVisible.collect { visible ->
            if (visible) {
                state.show()
            }
        }
    }

    BottomSheet(
        modifier = modifier,
        state = state,
        topBarTrailingContent = {
            if (viewModel.separatorColor == Color.Transparent) {
                if (viewModel.content !is BottomSheetContent.Error) {
                    TopBarButton(
                        painter = painterResource(id = DrawableIds.drawable.ic_x),
                        contentDescription = stringResource(R.string.generic_close),
                        onClick = {
                            scope.launch {
                                hideKeyboardAndAwait()
                                viewModel.dismiss()
                                viewModel.clearState()
                                state.hide()
                            }
                        },
                        tintColor = White
                    )
                }
            } else {
                if (viewModel.content !is BottomSheetContent.Error) {
                    TopBarButton(
                        painter = painterResource(id = DrawableIds.drawable.ic_x),
                        contentDescription = stringResource(R.string.generic_close),
                        onClick = {
                            scope.launch {
                                hideKeyboardAndAwait()
                                viewModel.dismiss()
                                viewModel.clearState()
                                state.hide()
                            }
                        }
                    )
                }
            }
        },
        topBarTitle = {
            SheetTitle(viewModel)
        }
    ) {
        // Branch order matters: the four specific Error subtypes are checked before the general
        // Error case, so a MoveError reaches MoveErrorSheet and only other Error kinds fall
        // through to ErrorSheet.
        when (val v = viewModel.content) {
            is BottomSheetContent.Error.ActionError -> {
                ActionErrorSheet(state, v, scope)
            }

            is BottomSheetContent.Error.MoveError -> {
                MoveErrorSheet(state, v, scope)
            }

            is BottomSheetContent.Error.BuyError -> {
                BuyErrorSheet(state, v, scope)
            }

            is BottomSheetContent.Error.ConfirmPurchaseError -> {
                ConfirmPurchaseErrorSheet(state, v, scope)
            }

            is BottomSheetContent.Error -> {
                ErrorSheet(state, v, scope)
            }

            is BottomSheetContent.FilePicker -> {
                FilePickerSheet(state, v, scope)
            }

            is BottomSheetContent.List<*> -> {
                ListSheet(state, v, scope)
            }

            is BottomSheetContent.ListWithCustomFooter<*> -> {
                ListWithFooterSheet(state, v, scope)
            }

            is BottomSheetContent.CustomForm -> {
                CustomForm(state, v, scope)
            }

            is BottomSheetContent.CustomFormWithWallet -> {
            }

            is BottomSheetContent.Confirm -> {
                ConfirmSheet(state, v, scope)
            }

            is BottomSheetContent.Input -> {
                ConfirmAndInputSheet(state, v, scope)
            }

            is BottomSheetContent.Alert -> {
                AlertSheet(state, v, scope)
            }

            is BottomSheetContent.InputListener -> {
                InputListenerSheet(state, v, scope)
            }

            is BottomSheetContent.TutorialMenu -> {
                // Next and skip both request the learn-complete prompt rather than advancing or
                // closing; only done runs the dismiss sequence.
                TutorialSheet(
                    modifier = Modifier,
                    onNextClick = { scope.launch { viewModel.showLearnCompletePrompt() } },
                    onSkipClick = { scope.launch { viewModel.showLearnCompletePrompt() } },
                    onDoneClick = {
                        scope.launch {
                            hideKeyboardAndAwait()
                            viewModel.dismiss()
                            viewModel.clearState()
                            state.hide()
                        }
                    }
                )
            }
        }
    }
}

@ThemePreviews
@Composable
fun TutorialPreview() {
    // Remembered so the preview keeps one view model across recompositions; the tutorial menu is
    // requested on it before the host composes.
    val vm = remember { BottomSheetViewModel() }
    AppTheme {
        vm.showTutorialMenu()
        ModalSheetHost(
            modifier = Modifier.fillMaxSize(),
            viewModel = vm
        )
    }
}
