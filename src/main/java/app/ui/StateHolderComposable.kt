/*
 * Remembers a boolean state, starting as false, across recompositions and passes it to
 * PanelContent inside AppTheme.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

@Composable
fun StateHolderComposable() {
    val status = remember { mutableStateOf(false) }
    AppTheme {
        PanelContent(status)
    }
}
