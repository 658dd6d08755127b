/*
 * Draws a bottom sheet body as a padded column of two buttons whose click handlers are built from
 * the scope, counter and sheet state held by this class; both get the same IntRef, so a change one
 * makes to it is seen by the other.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/** Renders the bottom sheet body with two buttons. */
class SearchSheetContent(
    val scope: CoroutineScope,
    val counter: Ref.IntRef,
    val sheetState: ModalBottomSheetState,
) {
    /**
     * Being a BoxScope extension, this can only be called inside a Box's content.
     */
    @Composable
    fun BoxScope.drawSheetContent() {
        // The background comes before the padding, so its color also fills the 20 dp inset.
        Column(
            Modifier
                .background(PaletteColors.paletteColor26)
                .fillMaxSize()
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
        ) {
            // A new handler object is built on every recomposition.
            Button(
                onClick = ModalSheetLauncher(scope, counter, sheetState),
                content = SheetDefaults.firstButtonContent,
            )
            Button(
                onClick = SheetExpandAction(scope, counter, sheetState),
                content = SheetDefaults.secondButtonContent,
            )
        }
    }
}
