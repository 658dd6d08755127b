/*
 * Builds a rounded, clickable modifier and gives it to ComposableScreen.EmptyCouponImage, so
 * tapping the image calls the callback the item was created with.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

class ClickableItem(
    private val onItemClick: (String) -> Unit
) {
    @Composable
    fun renderItem(
        scope: LazyItemScope
    ) {
        // The clip comes before clickable in the chain, so the click indication is drawn inside
        // the 10 dp rounded shape; the click label and the string passed to onItemClick are both
        // empty.
        Modifier
            .clip(RoundedCornerShape(10.dp))
            .clickable(onClickLabel = "") { onItemClick("") }
            .let { finalModifier ->
                ComposableScreen.EmptyCouponImage(modifier = finalModifier)
            }
    }
}
