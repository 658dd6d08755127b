/*
 * Column-scoped composable slot that draws a single full-width TextButton from the stored title,
 * enabled flag and click handler.
 */
package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class FillWidthButtonContent(
    val title: String,
    val enabled: Boolean,
    val onClick: () -> Unit,
) : @Composable ColumnScope.() -> Unit {

    @Composable
    override fun invoke(receiver: ColumnScope) {
        // The receiver scope is not used, and the button always fills the column width.
        TextButton(Modifier.fillMaxWidth(), title, enabled, onClick = onClick)
    }
}
