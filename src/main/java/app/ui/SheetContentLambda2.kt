/*
 * Renders bottom-sheet content as a full-screen column with two buttons spaced 20 dp apart: a
 * full-width themed button wired to SetListenerManagerParam5.NoOpUnitLambda4, and a padded button
 * that runs SheetLaunchAction2. The class holds only the coroutine scope, counter and sheet state,
 * which it passes into that action.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

internal class SheetContentLambda2(
    private val scope: CoroutineScope,
    private val counter: Ref.IntRef,
    private val sheetState: ModalBottomSheetState,
) {
    @Composable
    fun Content() {
        Column(
            modifier = Modifier.background(PaletteColors.paletteColor26).fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The label key is this seed XORed with 0x7868 (30824), because (s or k) and (s.inv()
            // or k.inv()) equals s xor k. The result is then truncated to a Short.
            val seed = SeedProvider3.computeIntHash()
            ThemedActionButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = SetListenerManagerParam5.NoOpUnitLambda4,
                label = StringDecoderM.decodeStringB("", ((seed or 0x7868) and (seed.inv() or 30824.inv())).toShort()),
            )
            // Each recomposition builds a new SheetLaunchAction2 but passes the same IntRef, so
            // any change the action makes to the counter is seen by later clicks.
            Button(
                onClick = SheetLaunchAction2(
                    scope = scope,
                    counter = counter,
                    sheetState = sheetState,
                ),
                modifier = Modifier.padding(20.dp),
                content = ComposableLambdas9.rowContent,
            )
        }
    }
}
