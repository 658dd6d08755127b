/*
 * Builds the content for a bottom sheet: it reads the current screen type from the view model and
 * crossfades whenever that value changes, drawing PointFamilyAccountSheetContent with the same
 * holder, scope and sheet state.
 */
package app.ui

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope

fun BottomSheetCrossfadeContent(
    screenHolder: BottomSheetViewModel,
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState
): @Composable BoxScope.() -> Unit = {
    val screenType = screenHolder.currentScreenType()
    Crossfade(
        targetState = screenType,
        label = ""
    ) {
        PointFamilyAccountSheetContent(
            screenHolder,
            scope,
            sheetState
        )
    }
}
