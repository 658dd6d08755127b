/*
 * Draws one checkable row from a shared mutable TermItem state, with a click action tied to that
 * same state.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal class CardListItemContent(val state: MutableState<TermItem>) {
    @Composable
    operator fun invoke() {
        // Lets an instance be called like a composable function.
        Content()
    }

    @Composable
    fun Content() {
        Box(
            modifier = Modifier.background(PaletteColors.paletteColor26),
            contentAlignment = Alignment.TopStart
        ) {
            // Reads the state's first three components on each recomposition, while remember keeps
            // one CardClickAction across recompositions.
            ChoiceRowVariant(
                isChecked = state.value.component3(),
                text = state.value.component1(),
                menu = state.value.component2(),
                onItemClick = remember { CardClickAction(state = state) },
                onMenuItemClick = NoOpActions.noOp
            )
        }
    }
}
