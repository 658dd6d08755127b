/*
 * Draws a Material Surface whose content is ComposeAssets.content9.
 */
package app.ui

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal object SurfaceContent3 {

    @Composable
    fun content() {
        Surface(content = ComposeAssets.content9)
    }
}
