/*
 * Emits an empty 76dp-high Spacer as a lazy list item, giving fixed vertical space.
 */
package app.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object SpacerItem {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The height is fixed, and no width is set, so the spacer takes zero width.
        val modifier = Modifier.height(76.dp)

        Spacer(modifier = modifier)
    }
}
