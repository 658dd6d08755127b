/*
 * Supplies a blank fixed-height item for lazy lists, callable only inside a LazyItemScope.
 */
package app.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object LazySpacerItem {

    @Composable
    fun LazyItemScope.renderSpacer() {
        // Only the height is set, so the spacer has zero width and adds just a 122 dp vertical
        // gap.
        Spacer(modifier = Modifier.height(122.dp))
    }
}
