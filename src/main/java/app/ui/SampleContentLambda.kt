/*
 * Forwards its parameters to TitleWithInfoButton, passing subtitle as the description and onAction
 * as the click handler.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ComposableBlock(modifier: Modifier, title: String, subtitle: String, onAction: () -> Unit) {
    TitleWithInfoButton(
        title = title,
        description = subtitle,
        onActionClick = onAction,
        modifier = modifier,
    )
}
