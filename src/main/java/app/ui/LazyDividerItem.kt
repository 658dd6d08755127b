/*
 * Lazy-list item content that draws one full-width divider wrapped in a column with vertical
 * padding.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// 리스트 항목 사이의 10dp 두께 구분선
val LazyDividerItem: @Composable LazyItemScope.() -> Unit = {
    Column(
        modifier = Modifier.padding(vertical = 12.dp).fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The column's 12dp padding sits above and below the 10dp divider, so each item takes 12 +
        // 10 + 12 = 34dp of height.
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 10.dp,
            color = PaletteColors.paletteColor21
        )
    }
}
