/*
 * Composable that takes a RowScope argument and emits a single Material Text element.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

object ComposableLabelRow {
    @Composable
    fun Content(owner: RowScope) {
        Text(
            text = "",
        )
    }
}
