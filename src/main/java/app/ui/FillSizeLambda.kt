/*
 * Composable function object that draws MealTicketDetailRoute filling all available space. The
 * route is backed by the held TicketViewModel.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class FillSizeLambda(
    val content: TicketViewModel,
) {
    @Composable
    operator fun invoke() {
        MealTicketDetailRoute(
            modifier = Modifier.fillMaxSize(),
            viewModel = content,
        )
    }
}
