/*
 * Draws a Material Surface whose content is the shared SurfaceTheme composable.
 */
package app.ui

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

class SurfacePreview(val changedFlags: Int) {
    @Composable
    fun renderPreview() {
        Surface(content = SurfaceTheme.content)
    }
}
