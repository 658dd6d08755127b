/*
 * Draws a Material Surface whose content is the lambda held by ScreenState.
 */
package app.ui

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

@Composable
public fun SurfaceComposable() {
  Surface(content = ScreenState.surfaceContent)
}
