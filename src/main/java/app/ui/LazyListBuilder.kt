/*
 * Fills a LazyList with one header item built from the GuideHistory, then one row per entry in its
 * histories, with each row drawn by index.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListScope

/**
 * 머리 항목 하나 뒤에 이력 항목들을 붙여 LazyList를 채운다.
 */
class LazyListBuilder(
    private val state: GuideHistory
) : Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {
        scope.item {
            ComposableSingletons(state).Content(this)
        }
        val histories = state.histories
        val contentTypeOf: (Any?) -> Any? = NoOpAction13
        // With a null key, rows are identified by their position.
        scope.items(
            histories.size,
            null,
            IndexedItemMapper5(contentTypeOf, histories),
            { index -> ListItemComposable(histories).Content(this, index) }
        )
    }

}
