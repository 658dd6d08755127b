/*
 * Fills a modal bottom sheet with a full-size ShowSequenceToMainScreen, whose three callbacks each
 * pass the same view model, coroutine scope and sheet state to PointFamilyInputSheetActionFactory.
 * Because the body is an extension on BoxScope, it can only be called from inside a Box content
 * lambda.
 */
package app.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the three collaborators so that every callback receives the same instances.
 */
class ModalSheetContent4(val actions: PointFamilyInputViewModel2,
                         val scope: CoroutineScope,
                         val sheetState: ModalBottomSheetState





) {
    // Sheet body drawn inside a BoxScope; each action hides the sheet through the shared scope and state.
    @Composable
    operator fun BoxScope.invoke() {

        // The intensity/amplitude callback forwards to onShowAmplitudeIntensity, whose words come
        // in the reverse order.
        ShowSequenceToMainScreen(modifier = Modifier.fillMaxSize(),
            viewModel = actions,
            onShowAnimatingSequence = {
                PointFamilyInputSheetActionFactory.onShowAnimatingSequence(actions,
                    scope,
                    sheetState)
            },
            onShowDistanceTiming = {
                PointFamilyInputSheetActionFactory.onShowDistanceTiming(
                    actions,
                    scope,
                    sheetState
                )
            },
            onShowsIntensityAmplitude = {
                PointFamilyInputSheetActionFactory.onShowAmplitudeIntensity(
                    actions,
                    scope,
                    sheetState
                )
            }
        )


    }
}
