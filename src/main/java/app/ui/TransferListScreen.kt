/*
 * Shows the items in a full-width snapLazyList and keeps the selected index in the caller's
 * MutableIntState, writing each reported index back to it.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class TransferListScreen(
    private val items: ArrayList<PeriodDetailByDate>,
    private val intState: MutableIntState
) {
    @Composable
    fun Content() {
        // The callback is remembered, so each recomposition passes snapLazyList the same lambda
        // instance.
        snapLazyList(
            modifier = Modifier.fillMaxWidth(),
            currentIndex = intState.intValue,
            items = items,
            onChangeIndex = remember {
                { index: Int -> intState.intValue = index }
            }
        )
    }
}
