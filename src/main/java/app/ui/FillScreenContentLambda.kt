/*
 * Holds a composable lambda that draws ListScreen at full size, backed by a newly built
 * HomeViewModel.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object FillScreenContentLambda {
    val content: @Composable () -> Unit = {
        ListScreen(
            modifier = Modifier.Companion.fillMaxSize(),
            viewModel = HomeViewModel()
        )
    }

}
