/*
 * Fills a lazy list with one unkeyed row per string, then appends a single footer item whose
 * content comes from FooterItems.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

internal class CouponListBuilder(
    private val items: List<String>
) : Function1<LazyListScope, Unit> {
    override fun invoke(p1: LazyListScope) {
        // 문자열 목록 항목을 그린 뒤 하단 항목을 하나 덧붙인다.
        p1.items(
            count = items.size,
            key = null,
            contentType = ListItemMapper2(NoOpLambda6, items),
            itemContent = composableLambdaInstance(-632812321, true, ListItemComposable3(items))
                as @Composable LazyItemScope.(Int) -> Unit
        )
        // The footer is added after the counted rows, so it always comes last.
        p1.item(
            key = null,
            contentType = null,
            content = FooterItems.content
        )
    }
}
