/*
 * Fills a lazy list with one banner item followed by one row per CompanyInfo2, routing each row's
 * selection string to onSelect.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListScope

class LazyItemsContent2(
    private val items: List<CompanyInfo2>,
    private val onSelect: (String) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) = scope.bindBanner()

    private fun LazyListScope.bindBanner() {
        // The banner is added first, so it always sits ahead of every company row.
        item(itemContent = BannerItemComposables.itemContent)
        // The count comes from the list's size, so an empty list leaves only the banner.
        items(
            count = items.size,
            contentType = ListItemMapper14(
                IgnoreResultLambda2,
                items
            ),
            itemContent = LazyItemTextContent(items, onSelect)
        )
    }
}
