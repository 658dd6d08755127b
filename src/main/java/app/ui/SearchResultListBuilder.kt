/*
 * Fills a lazy list with three fixed rows followed by one row per notice item read from the view
 * model. The middle fixed row is built from the state and the header content, while each notice
 * row passes its entry to the supplied item content.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

class SearchResultListBuilder(
    @JvmField val state: NoticeViewModel,
    @JvmField val headerContent: @Composable (TokenInfo2) -> Unit,
    @JvmField val itemContent: @Composable (TokenInfo2) -> Unit
) : (LazyListScope) -> Unit {
    /**
     * The order of these calls is the row order: leading, header, trailing, then the notices.
     */
    override fun invoke(scope: LazyListScope) {
        scope.item(content = SearchResultComposeLambdas.leadingItem)
        scope.item(
            content = composableLambdaInstance(-1763401528, true, HeaderItemContent(state, headerContent))
                as @Composable LazyItemScope.() -> Unit
        )
        scope.item(content = SearchResultComposeLambdas.trailingItem)
        val nullContentType = NullResultFunction
        // The list is read once, so its size fixes the row count for this pass, and the same list
        // is captured by the content-type and item lambdas.
        val list = state.noticeItems
        // Items have no key; the content type is looked up per item through the default null function.
        scope.items(
            count = list.size,
            key = null,
            contentType = ItemTransformLambda(nullContentType, list),
            itemContent = composableLambdaInstance(-632812321, true, LazyItemContent13(list, itemContent))
                as @Composable LazyItemScope.(Int) -> Unit
        )
    }
}
