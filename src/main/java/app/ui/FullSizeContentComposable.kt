/*
 * Hands the given content to ScreenLayout.Content with a modifier that fills all available space.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun FullSizeContentComposable(content: IntListener) {
    ScreenLayout.Content(Modifier.fillMaxSize(), content)
}
