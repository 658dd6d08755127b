/*
 * Composables that lay out a list screen: a full-width search header, an empty-history area that
 * takes all leftover height, then a padded login menu given the strings. LazyList instead passes a
 * summary to a lazy column content builder.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun ListContent(modifier: Modifier = Modifier, list: List<String>) {
    Column(modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The header text is decoded at runtime with a short key derived from a computed hash.
        SearchHeader(
            Modifier.fillMaxWidth(),
            PayloadCodec.decodeStringWithKey("", (RegisterBank.computeIntHash() xor 0x50fe).toShort())
        )
        EmptyHistoryContent(Modifier.fillMaxWidth().weight(1f))
        LoginMenu(Modifier.padding(start = 25.dp, top = 24.dp, end = 25.dp, bottom = 36.dp), list)
    }
}

@Composable
internal fun LazyList(modifier: Modifier = Modifier, summary: PointSummary3) {
    LazyColumn(modifier, content = LazyListContent3(summary))
}
