/*
 * Renders one lazy-list item as a WelcomeCard built from the held PagedText. The card's inner
 * content is an ItemCardContent built from the held FlowViewModel.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class ItemContentLambda(
    private val content: PagedText,
    private val state: FlowViewModel
) {
    /**
     * Because this is a LazyItemScope extension, it can only be called from inside a lazy list
     * item block.
     */
    @Composable
    fun LazyItemScope.renderItem() {
        // This one value sets 20 dp of padding at the start, end and bottom, and the top padding
        // is left at zero.
        val spacing = 20f
        WelcomeCard(
            Modifier
                .padding(
                    start = spacing.dp,
                    end = spacing.dp,
                    bottom = spacing.dp
                )
                .fillMaxWidth(),
            content,
            ItemCardContent(state)
        )
    }
}
