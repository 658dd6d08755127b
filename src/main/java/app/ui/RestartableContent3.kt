/*
 * Renders ComposableContents.mainContent inside a ContentContainer as a composable.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun RestartableContent3() {
    ContentContainer(content = ComposableContents.mainContent)
}
