/*
 * Renders a usable CardTypeButton with fixed content and the NoOpAction16.EMPTY_ACTION click
 * handler.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun ComposableContentLambda25() {
    val backupDetailId = ""
    CardTypeButton(
        isCanUse = true,
        content = backupDetailId,
        onClick = NoOpAction16.EMPTY_ACTION
    )
}
