/*
 * Draws the item at index 1 of items inside a Row as a weighted, rounded, clickable
 * WalletCountColumn showing its image, name and point, with no subtitle or action URL. Clicks go
 * to a SelectionCallback2 built from onItemClick and the same list.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/**
 * RowScope 안에서 두 번째 항목을 클릭할 수 있는 둥근 카드로 그리는 컴포저블.
 */
class SelectableRowContent(
    private val items: List<PaymentItem>,
    private val onItemClick: (String) -> Unit
) {

    @Composable
    fun Content(scope: RowScope) {
        // weight(1f) exists only in RowScope, hence with(scope); the card shares row width with
        // other weighted children.
        WalletCountColumn(
            modifier = with(scope) { Modifier.weight(1f) }
                .clip(RoundedCornerShape(10.dp))
                .clickable(
                    onClick = SelectionCallback2(onItemClick, items)
                ),
            imageUrl = items[INDEX_RIGHT].imageUrl,
            subtitle = null,
            title = items[INDEX_RIGHT].name,
            balance = items[INDEX_RIGHT].point,
            actionUrl = null
        )
    }

    companion object {
        /**
         * items needs at least two entries, or reading index 1 throws IndexOutOfBoundsException.
         */
        private const val INDEX_RIGHT = 1
    }
}
