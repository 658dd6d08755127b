/*
 * Draws a search header: a row with shared left content and the query text on the right, above a
 * thin divider. SearchHeaderPreview renders it full width with decoded text.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun SearchHeader(
    modifier: Modifier = Modifier,
    queryText: String
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The row is padded 25dp on each side. Its left content is a shared instance, so only the
        // right lambda captures queryText.
        TwoPaneRow(
            modifier = Modifier
                .padding(start = 25.dp, top = 34.dp, end = 25.dp, bottom = 18.dp)
                .fillMaxWidth(),
            left = SearchHeaderComposables.leftContent,
            right = { TextComposable(queryText) }
        )

        // The 25dp horizontal inset matches the row's side padding, so the 1dp divider lines up
        // under it.
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = 25.dp).fillMaxWidth(),
            thickness = 1.dp,
            color = PaletteColors.dividerColor()
        )
    }
}

@Composable
fun SearchHeaderPreview() {
    SearchHeader(Modifier.fillMaxWidth(), SingleKeyDecoder.decode("", (KeySeed.value() xor -11953).toShort()))
}
