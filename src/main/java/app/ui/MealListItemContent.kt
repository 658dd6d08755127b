/*
 * Renders one lazy-list entry as a full-width, padded selectable account row built from the item
 * at the given index.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.MealListItemContent(
    items: List<FamilyAccountInfo>,
    index: Int,
    onItemClick: (Long?) -> Unit
) {
    // The index must lie within items, or this throws.
    val item = items[index]
    SelectableAccountRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 8.dp),
        biImageUrl = item.biImageUrl,
        paymentMethodName = item.paymentMethodName,
        pgCode = item.pgCode,
        easyPaymentPgSeq = item.easyPaymentPgSeq,
        isChecked = item.isChecked,
        onClick = { onItemClick(it) }
    )
}
