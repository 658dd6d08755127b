/*
 * Draws a text button that fills the width and is 56 dp tall, using the stored label, enabled
 * state and click callback.
 */
package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class SubmitButtonContent(val label: String, val enabled: Boolean, val onClick: () -> Unit) {
    @Composable
    operator fun ColumnScope.invoke() {
        TextButton(
            modifier = Modifier.fillMaxWidth().height(56.dp),
            text = label,
            enabled = enabled,
            onClick = onClick
        )
    }
}
