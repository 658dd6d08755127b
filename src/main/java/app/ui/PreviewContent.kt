/*
 * Renders ChairPrice with sampleAddOptions, a null groupId and a plain Modifier inside AppTheme.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun PreviewContent() {
    AppTheme {
        ChairPrice(items = sampleAddOptions, groupId = null, modifier = Modifier)
    }
}
