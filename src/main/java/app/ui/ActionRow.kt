/*
 * Places a share button then a link button side by side, packed at the row's start and
 * top-aligned; both click handlers are empty.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

@Composable
fun ActionRow() {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        ThemedShareButton(
            onClick = {}
        )
        ThemedLinkButton(
            onClick = {}
        )
    }
}
