/*
 * Converts a Dp to sp using the current composition's density, calling Density's own Dp.toSp
 * inside run.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

@Composable
fun Dp.toSp(): TextUnit {
    return LocalDensity.current.run {
        this@toSp.toSp()
    }
}
