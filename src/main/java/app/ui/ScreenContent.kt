/*
 * Lays out one column that calls PageLinkSection twice with the same arguments except the third,
 * which is a PageLink3 in the first call and null in the second, and every callback passed does
 * nothing.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ScreenContent {
    @Composable
    fun Content() {
        // This one instance goes only to the first section, and the second gets null in its place.
        val item = PageLink3("", "")

        // The two sections are 10 dp apart and aligned to the start edge.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Section filled with the sample link
            PageLinkSection(
                Modifier.fillMaxWidth(),
                "",
                item,
                null,
                {},
                { _, _ -> },
                { _, _ -> }
            )

            // Same section without a link
            PageLinkSection(
                Modifier.fillMaxWidth(),
                "",
                null,
                null,
                {},
                { _, _ -> },
                { _, _ -> }
            )
        }
    }
}
