/*
 * Supplies BoxScope content that stacks the same string twice in a column aligned to top and
 * start, padded 10dp horizontally and 8dp vertically; the box scope argument itself is not used.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class DoubleTextContent(
    val text: String
) : @Composable (BoxScope) -> Unit {
    @Composable
    override fun invoke(p1: BoxScope) {
        Column(
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Both Text calls read the same field, so the two lines always show identical content.
            Text(text = text)
            Text(text = text)
        }
    }
}
