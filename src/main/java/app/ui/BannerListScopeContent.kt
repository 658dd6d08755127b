/*
 * Lazy list builder that adds one item per contact in the state's current list. Invoking it only
 * delegates to addItems.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListScope

class BannerListScopeContent(
    val state: ContactClickListener2
) : Function1<LazyListScope, Unit> {
    fun addItems(scope: LazyListScope) {
        // The value is read once, so the count, content type and item content all use the same
        // list.
        val safeList = state.contacts.value
        scope.items(
            count = safeList.size,
            key = null,
            contentType = ListItemMapper15(NoOpLambda8, safeList),
            itemContent = ContactListItem(safeList, state)
        )
    }

    override fun invoke(scope: LazyListScope) {
        addItems(scope)
    }
}
