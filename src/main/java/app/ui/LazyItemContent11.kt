/*
 * Renders one lazy-list item showing termsView's terms column at full width, inset 20dp at the
 * sides and 54dp at the top with no bottom inset.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object LazyItemContent11 {

    /**
     * Callable only inside a LazyItemScope, so it must be invoked from a lazy list's item content.
     */
    context(LazyItemScope)
    @Composable
    fun renderItem() {
        termsView.termsColumn(
            modifier =
                Modifier
                    .padding(start = 20.dp, top = 54.dp, end = 20.dp, bottom = 0.dp)
                    .fillMaxWidth()
        )
    }
}
