/*
 * Keeps a remembered open flag that starts false and passes it to MealTicketContent17 inside
 * AppTheme.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

@Composable
fun DialogStateComposable() {
    val open = remember { mutableStateOf(false) }
    AppTheme {
        MealTicketContent17(open)
    }
}
