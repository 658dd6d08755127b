/*
 * Renders strings inside one lazy list item as a full-width column of bulleted caution rows spaced
 * 6dp apart.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class StringListContent2(private val items: List<String>) {
    /**
     * As a LazyItemScope extension, this is callable only from a lazy list item's content.
     */
    @Composable
    fun LazyItemScope.render() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            // Each string becomes one row in list order, and an empty list leaves the column
            // empty.
            items.forEach { text ->
                CautionList2.caution(
                    modifier = Modifier.fillMaxWidth(),
                    description = text,
                    textStyle = TextStyles.bodyStyle,
                    lineHeight = 16.sp,
                    bullet = true,
                )
            }
        }
    }
}
