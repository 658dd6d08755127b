/*
 * Shows EmptyState across the full width, inset 20dp at each side, 53dp at the top and 40dp at the
 * bottom, with the padding applied before the width.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun SpacingContent() {
    EmptyState(
        modifier = Modifier
            .padding(start = 20.dp, top = 53.dp, end = 20.dp, bottom = 40.dp)
            .fillMaxWidth(),
    )
}
