/*
 * Builds the item list on each call and hands it to ChipFlow, with clicks routed to the shared
 * TextPairConsumer instance.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Shows five numbered banner items in a padded, full-width chip flow.
 */
internal object ItemListContent {

    @Composable
    fun showContent() {
        // The padding is applied before fillMaxWidth, so the 20 dp inset sits inside the full
        // width.
        ChipFlow(
            modifier = Modifier
                .padding(20.dp)
                .fillMaxWidth(),
            items = ArrayList<BannerItem3>().apply {
                repeat(5) {
                    add(
                        BannerItem3().apply {
                            // repeat passes indices 0 to 4, so the names are "0", "1", "2", "3"
                            // and "4".
                            name = it.toString() + ""
                            linkUrl = ""
                            iconImageUrl = ""
                            analyticsId = ""
                        }
                    )
                }
            },
            onItemClick = TextPairConsumer.instance
        )
    }


}
