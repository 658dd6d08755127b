/*
 * Draws a full-width two-slot row and fills both slots with the shared lambdas held in
 * RowContentLambdas, so the row's content never depends on this instance's fields.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class BadgeRowContent(
    private val changedFlags: Int
) {
    @Composable
    fun Content() {
        val modifier = Modifier.fillMaxWidth()

        TwoSlotRow(
            modifier = modifier,
            startContent = RowContentLambdas.rowStartContent,
            endContent = RowContentLambdas.rowEndContent
        )
    }
}
