/*
 * Composable that hands its modifier and IntListener content unchanged to ScreenLayout.Content.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ScreenLayoutWrapper(
    modifier: Modifier,
    content: IntListener,
) {
    ScreenLayout.Content(modifier, content)
}
