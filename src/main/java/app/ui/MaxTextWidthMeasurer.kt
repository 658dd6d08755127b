/*
 * Measures each label and, when called as a function, returns the widest width converted to Dp
 * with the given density.
 */
package app.ui

import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

internal class MaxTextWidthMeasurer(
    private val density: Density,
    private val labels: List<String>,
    private val measurer: TextMeasurer,
) : () -> Dp {
    override operator fun invoke(): Dp = with(density) {
        // maxOf throws NoSuchElementException when labels is empty.
        labels
            .maxOf { measurer.measure(it).size.width }
            .toDp()
    }
}
