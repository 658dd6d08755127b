/*
 * Composable lambda that renders HiltTestButton with the held view model, and the stored action
 * becomes the button's click handler.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.ixdatro.presentation.test.HiltTestViewModel

class ScreenComposable(
    val viewModel: HiltTestViewModel,
    val onAction: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        HiltTestButton(viewModel = viewModel, onClick = onAction)
    }
}
