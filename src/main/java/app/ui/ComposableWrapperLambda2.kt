package app.ui

import androidx.compose.runtime.Composable

// Restart lambda that re-invokes MealTicketDetailCard with the captured arguments
internal class ComposableWrapperLambda2(
    val title: String,
    val content: @Composable () -> Unit,
    val flags: Int
) {

    @Composable
    fun RenderWrapped() {
        MealTicketDetailCard(title = title, content = content)
    }
}
