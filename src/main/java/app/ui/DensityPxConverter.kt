package app.ui

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

class DensityPxConverter(
    private val density: Density
) : (Int) -> Int {
    // The input is ignored; the result is always 3dp in pixels.
    override fun invoke(value: Int): Int {
        return with(density) { 3.dp.roundToPx() }
    }
}
