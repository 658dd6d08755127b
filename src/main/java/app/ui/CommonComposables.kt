/*
 * Gathers shared composables: a stored lambda that renders PaymentTitleImageContent, and show(),
 * which stacks strings as full-width text lines in a Column.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object CommonComposables {
    /**
     * Held as a value, so callers can pass it directly as composable content.
     */
    val composableContent: @Composable () -> Unit = { PaymentTitleImageContent() }

    @Composable
    fun show(modifier: Modifier, list2: List<String>) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            // Emits one Text per entry, spaced 6 dp apart; an empty list leaves an empty Column.
            list2.forEach { text ->
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = text,
                    style = TextStyles.itemStyle,
                )
            }
        }
    }
}
