/*
 * Renders one row of a lazy list as clickable, full-width text that shows a company name and
 * passes the tapped item to the supplied callback.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class LazyItemTextContent(
    private val items: List<CompanyInfo2>,
    private val onItemClick: (CompanyInfo2) -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // index must lie within items, and the !! below throws if this item's companyName is null.
        val item = items[index]
        Text(
            text = item.companyName!!,
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onItemClick(item) }
                .padding(horizontal = 20.dp, vertical = 14.dp),
            color = PaletteColors.highlightColor,
            style = TextStyles.body,
        )
    }
}
