package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun ScreenRecompose() {
    // Remembers a MealTicketViewModel9 and renders its content inside ApplyUpdate.
    val viewModel = remember {
        MealTicketViewModel9()
    }
    viewModel.load()

    ApplyUpdate {
        ComposableListLambda(mealTicketViewModel = viewModel)
    }
}
