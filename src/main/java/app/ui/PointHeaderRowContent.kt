/*
 * Emits one Text composable as the sole content of the calling row.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

@Composable
fun RowScope.PointHeaderRowContent() {
        Text(text = "")
}
