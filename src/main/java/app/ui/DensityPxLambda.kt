/*
 * Converts a fixed 3 dp to whole pixels for the given density and ignores its Int argument.
 */
package app.ui

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

class DensityPxLambda(
    private val density: Density,
) : (Int) -> Int {
    override fun invoke(value: Int): Int = with(density) { 3.dp.roundToPx() }
}
