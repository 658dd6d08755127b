/*
 * Presents a title and subtitle as a full-width DualActionButton with a transparent container and
 * no content padding. The enabled and selected flags and both click handlers pass through
 * unchanged.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun TextActionButton(
    title: String,
    subtitle: String,
    enabled: Boolean,
    selected: Boolean,
    onClick: () -> Unit,
    onAltClick: () -> Unit
) {
    DualActionButton(
        modifier = Modifier.fillMaxWidth(),
        containerColor = Color.Transparent,
        contentPadding = false,
        title = title,
        subtitle = subtitle,
        enabled = enabled,
        selected = selected,
        onClick = onClick,
        onAltClick = onAltClick
    )
}
