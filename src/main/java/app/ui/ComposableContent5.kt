/*
 * Shows the meal ticket card content inside the app theme, with remembered boolean state that
 * starts false.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

@Composable
private fun ComposableContent() {
    val state = remember { mutableStateOf(false) }
    
    AppTheme {
        MealTicketCardContent(state)
    }
}
