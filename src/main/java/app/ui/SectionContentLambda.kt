/*
 * Holds a modifier and a TicketViewModel and passes them to MealTicketDetailRoute.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class SectionContentLambda(
    private val modifier: Modifier,
    private val state: TicketViewModel,
) {
    @Composable
    fun content() {
        MealTicketDetailRoute(modifier, state)
    }
}
