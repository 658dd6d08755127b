/*
 * Supplies bottom-sheet content as a function object that takes a ColumnScope, a Composer and
 * change flags, so it can fill any slot expecting that shape. The stored content lambda lays out a
 * padded, full-width column with a message sheet over the items, followed by a gradient box whose
 * action is built from the shared state holder, coroutine scope and sheet state. invoke hands its
 * three arguments straight to that lambda.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
class SheetContent2(
    val items: List<AgreementItemBase>,
    val stateHolder: MutableState<CsvOption>,
    val scope: CoroutineScope,
    val sheetState: ModalBottomSheetState
): Function3<ColumnScope, androidx.compose.runtime.Composer, Int, Unit> {

    /**
     * Created once per instance, so every invoke runs the same lambda, starting the column 30dp
     * below the sheet's top edge.
     */
    private val content: @Composable ColumnScope.() -> Unit = {
        val modifier = Modifier
            .padding(top = 30.dp)
            .fillMaxWidth()

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // With no keys, remember reuses one updater for as long as this column stays in
            // composition, so MessageSheet sees the same instance on each recomposition.
            val onColorsProvider = remember { CsvOptionUpdater(stateHolder) }

            // Title and heading are recomputed on every recomposition from the string helpers and
            // values derived from the key sources.
            MessageSheet(
                title = transformString("", (PrimaryKeySource.key() xor 0x64B3).toShort()),
                heading = decodeString(
                    "",
                    (SecondaryKeySource.key() xor 0xFDE4).toShort(),
                    (SecondaryKeySource.key() xor 0xC7A6).toShort()
                ),
                items = items,
                onColorsProvider = onColorsProvider
            )

            // The binary corner radius equals 76; the action lambda is remembered under a fixed
            // key so its identity stays stable across recompositions.
            ClickableGradientBox(
                modifier = Modifier.fillMaxWidth(),
                cornerRadius = 0b1001100,
                singleAction2 = rememberComposableLambda(
                    -1676254563,
                    true,
                    BottomSheetContent3(stateHolder, scope, sheetState)
                )
            )
        }
    }

    /**
     * Scope, composer and change flags pass through unchanged, so the lambda's skipping follows
     * the caller's flags.
     */
    override fun invoke(scope: ColumnScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        // A composable lambda compiles to a (ColumnScope, Composer, Int) function
        @Suppress("UNCHECKED_CAST")
        val body = content as (ColumnScope, Composer, Int) -> Unit
        body(scope, composer, changed)
    }
}
