/*
 * Shows the selected item's notices as a padded, full-width CollapsibleList in a lazy list item,
 * or nothing when no item is selected or it has no notices.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class LazyItemContent5(
    val source: AmountInputViewModel,
) {

    @Composable
    fun composeItem(
        scope: LazyItemScope,
    ) {
        val selected = source.getSelectedItem()
        val notices = selected?.noticeList
        if (!notices.isNullOrEmpty()) {
            val modifier = Modifier
                .padding(top = 32.dp)
                .fillMaxWidth()
            // Reads the selection again; the !! assumes the notices checked above are still there.
            val data = source.getSelectedItem()?.noticeList!!
            CollapsibleList(modifier, data)
        }
    }
}
