/*
 * Renders one checkbox inside AppTheme, starting unchecked and toggling a boolean that remember
 * keeps across recompositions.
 */
package app.ui

import androidx.compose.material.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

@Composable
fun DialogContent() {
    val checkedState = remember { mutableStateOf(false) }
    AppTheme {
        // Writing the new value back is what redraws the box; without it clicks leave it
        // unchanged.
        Checkbox(checked = checkedState.value, onCheckedChange = { checkedState.value = it })
    }
}
