/*
 * Invoked as a LazyListScope builder, it adds exactly one item that shows the content for its
 * title.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListScope

class FamilyListSection(private val title: String) : (LazyListScope) -> Unit {

    fun buildList(listScope: LazyListScope) {
        listScope.item {
            FamilyListItemContent(title)
        }
    }

    override fun invoke(scope: LazyListScope) {
        buildList(scope)
    }
}
