/*
 * An empty Box with weight 1f fills the Row's leftover space and shares it with any other weighted
 * children.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object WeightBoxContent {
    @Composable
    fun RowScope.Content() {
        Box(modifier = Modifier.weight(1f))
    }
}
