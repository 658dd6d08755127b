/*
 * Composable that renders card with 20 dp horizontal padding and full width, passing the labels,
 * badge flag, enabled state and both click callbacks through unchanged; as a BoxScope extension it
 * must be called inside a Box.
 */
package app.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun BoxScope.PaddedButtonContent(
    label1: String,
    label2: String,
    showBadge: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit
) {
    card(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .fillMaxWidth(),
        label1 = label1,
        label2 = label2,
        showBadge = showBadge,
        enabled = enabled,
        onClick = onClick,
        onLongClick = onLongClick
    )
}
