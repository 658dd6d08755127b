/*
 * Fills the screen with CompleteContent driven by a fresh PinCodeState and a completion click that
 * does nothing.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun FullScreenLoaderContent() {
    val modifier = Modifier.fillMaxSize()
    val emptyViewModel = PinCodeState()
    CompleteContent(
        modifier = modifier,
        viewModel = emptyViewModel,
        onCompleteClick = {}
    )
}
