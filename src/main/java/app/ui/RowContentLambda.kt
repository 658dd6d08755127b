/*
 * Holds a modifier and two composable row slots and, when invoked, passes all three unchanged to
 * TwoSlotRow.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class RowContentLambda(
    private val modifier: Modifier,
    private val startContent: @Composable RowScope.() -> Unit,
    private val endContent: @Composable RowScope.() -> Unit
) {
    @Composable
    operator fun invoke() {
        TwoSlotRow(
            modifier, startContent, endContent
        )
    }
}
