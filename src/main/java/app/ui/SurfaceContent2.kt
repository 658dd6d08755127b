/*
 * Stores a composable lambda that draws SurfaceSingletons.content inside a Material Surface.
 */
package app.ui

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

object SurfaceContent2 {
    val surfaceRunner: @Composable () -> Unit = {
        Surface(content = SurfaceSingletons.content)
    }
}
