/*
 * Holds a label, an enabled flag and a click callback, and renders them as an
 * OutlinedStyledButton.
 */
package app.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class RewardButtonContent(
    val text: String,
    val enabled: Boolean,
    val onClick: () -> Unit,
) {
    @Composable
    fun BoxScope.composeContent() {
        OutlinedStyledButton(
            Modifier.padding(horizontal = 20.dp).fillMaxWidth(),
            text,
            enabled,
            onClick = onClick
        )
    }
}
