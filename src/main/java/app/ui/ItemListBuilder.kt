/*
 * Fills a lazy list with two entries. The first renders the agreement items with their result and
 * action callbacks and the context. The second is a fixed composable.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope

class ItemListBuilder(private val items: List<AgreementItemBase>, private val onResult: (Boolean, String) -> Unit, private val onAction: (Context, String, String) -> Unit, private val context: Context) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            PaddedListItemContent(
                items = items,
                onResult = onResult,
                onAction = onAction,
                context = context
            )
        }
        scope.item(content = ComposableLambdas9.lazyItemContent)
    }

    /**
     * Same as invoke; it lets callers pass the builder's work by name.
     */
    fun populateList(scope: LazyListScope) = invoke(scope)
}
