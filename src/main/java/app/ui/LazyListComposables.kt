/*
 * Lays out the promo list in a lazy column with 40 dp bottom padding: one row per string, then a
 * banner area, or a single empty-state item when there are no rows; the preview wraps the promo
 * screen in the app theme with no-op callbacks.
 */
package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ItemList(tag: Modifier, rows: List<String>, topBanners: List<String>) {
    LazyColumn(
        modifier = tag,
        state = rememberLazyListState(),
        contentPadding = PaddingValues(bottom = 40.dp)
    ) {
        if (rows.isNotEmpty()) {
            // The key lambda receives the index, so rows are keyed by position, not by their text.
            items(
                count = rows.size,
                key = { it },
                itemContent = { idx -> PromoItemRow(it = rows[idx]) }
            )
            // Banners sit below the rows, so they are dropped whenever rows is empty.
            if (topBanners.isNotEmpty()) {
                item { TopFixedBannerArea(banners = topBanners) }
            }
        } else {
            item { EmptyPromoState() }
        }
    }
}

@Composable
fun Preview() {
    AppTheme {
        PromoScreen(
            tag = PromoHeader(),
            onSearchClick = {},
            onHistoryClick = {},
            onAlarmClick = { _ -> },
            onCloseAlarmClick = { _ -> },
            onItemClick = { _ -> }
        )
    }
}
