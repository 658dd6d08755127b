/*
 * Renders the internal theme around the content slot from LazyComposables.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun ComposeContentLambda31() {
    PaycoInternalTheme(
        content = LazyComposables.contentSlot
    )
}
