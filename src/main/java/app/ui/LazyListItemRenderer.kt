/*
 * Renders one string item of a lazy list by handing it to BannerSection with a scroll-to-item
 * action. It follows the Compose change-flag protocol so that unchanged items can be skipped.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope

class LazyListItemRenderer(
    val items: List<String>,
    val key: String,
    val content: Function2<*, *, *>,
    val scope: CoroutineScope,
    val listState: LazyListState,
    val density: Density,
    val padding: Float,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int,
    ) {
        // Compose change flags: bits 1-2 track the item scope, bits 4-5 the index
        val isBottomPadding = if ((changed and 0b0110) == 0) {
            changed or if (composer.changed(itemScope)) 0b0100 else 0b0010
        } else {
            changed
        }

        val isComposeVisible = if ((changed and 0b0011_0000) == 0) {
            isBottomPadding or if (composer.changed(index)) 0b0010_0000 else 0b0001_0000
        } else {
            isBottomPadding
        }

        // Skipping requires bit 7 from the caller as well as "unchanged" bits. With changed=0 and
        // nothing changed, the flags are 0b0001_0010, the masked value is 0b0001_0010, and no skip
        // happens.
        if ((isComposeVisible and 0b1001_0011) == 0b1001_0010 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        val item = items[index]

        BannerSection.RenderItem(
            item,
            key,
            index,
            ScrollToItemAction2(
                content = content,
                coroutineScope = scope,
                listState = listState,
                density = density,
                inDp = padding
            ),
            composer,
            ((isComposeVisible and 0b01111110) shl 3) and 0b01110000000,
            0
        )

    }

}
