package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Creates the row content holding a single button that fills the remaining width.
 *
 * @param text The text to be displayed by the button.
 * @param enabled Button state
 * @param callback The callback to be invoked when the button is clicked.
 */
fun rowButtonContent(
    text: String,
    enabled: Boolean,
    callback: () -> Unit
): @Composable RowScope.() -> Unit = {
    RowButton(
        Modifier
            .height(56.dp)
            .weight(1f),
        text,
        enabled,
        onClick = callback
    )
}
