/*
 * Renders one lazy-grid cell for the item at index as a WalletStatusBadge that is clickable only
 * when isButtonEnabled returns true. A click runs an ItemSelectionAction built from the callback,
 * title, subtitle, list and index, and the item title also serves as the click label.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * LazyGrid 아이템 콘텐츠 렌더링
 */
internal class GridItemLambda(
    val items: List<ButtonItem>,
    val onItemClick: Function3<String, String, ButtonItem, Unit>,
    val title: String,
    val subtitle: String
) {
    @Composable
    fun ItemContent(scope: LazyGridItemScope, index: Int) {
        val enabled = items[index].isButtonEnabled()
        val itemTitle = items[index].title

        val mod = Modifier.clickable(
            enabled = enabled,
            onClickLabel = itemTitle,
            onClick = ItemSelectionAction(onItemClick, title, subtitle, items, index)
        )
        val text = items[index].title
        val imgUrl = items[index].imgUrl
        val isEnabled = items[index].isButtonEnabled()
        // A null item title is shown as an empty string.
        WalletUiComponents.WalletStatusBadge(mod, text ?: "", imgUrl, isEnabled)
    }
}
