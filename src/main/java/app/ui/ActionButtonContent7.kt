/*
 * Renders a full-width text button with 20 dp horizontal padding, passing the stored label,
 * enabled flag and click handler straight through to the button.
 */
package app.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ActionButtonContent7(
    private val label: String,
    private val enabled: Boolean,
    private val onClick: () -> Unit
) {
    @Composable
    internal fun renderContent(scope: BoxScope) = with(scope) {
        TextButton(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxWidth(),
            text = label,
            enabled = enabled,
            onClick = onClick
        )
    }
}
