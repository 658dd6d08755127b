/*
 * Draws one payment item as a wallet header that fills its share of a row, is clipped to rounded
 * corners and is clickable. A tap reports the item's link account name, the same value passed in
 * as clazz.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

@Composable
fun RowScope.ReserveItemRow(item: PaymentItem, label: String, onSelect: (String) -> Unit) {
    WalletHeaderSection(
        modifier = Modifier
            .weight(1f)
            .clip(RoundedCornerShape(10.dp))
            .clickable { onSelect(item.linkAccountName) },
        image = item.imageUrl,
        null,
        name = label,
        point = item.point,
        clazz = item.linkAccountName,
    )
}
