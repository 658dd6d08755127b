/*
 * Renders an alert message in a scrollable list with a close icon beside it, laid out in a Compose
 * row. The class holds the close callback, a list state supplied by the caller and the message
 * text. Content builds the list items from the message through FamilyListSection and shows them in
 * a LazyColumn. The same list state decides whether gradient strips appear over the list's top and
 * bottom edges. Tapping the icon calls onClose.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * The caller owns listState, which keeps the scroll position. Content only reads canScrollBackward
 * and canScrollForward from it to decide which fades to draw.
 */
class AlertBodyContent(
    val onClose: () -> Unit,
    val listState: LazyListState,
    val message: String,
) {
    @Composable
    fun Content() {
        // heightIn caps the row at 200dp, so a long message scrolls inside the list instead of
        // making the alert taller.
        Row(
            modifier = Modifier
                .padding(start = 24.dp, end = 12.dp)
                .heightIn(max = 200.dp).fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) gives the list all the row width left after the 28dp close icon.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart,
            ) {
                // This value sets both the list's vertical content padding and the height of each
                // fade strip. At either end of the scroll, the first or last item therefore sits
                // clear of the fade.
                val scrollFadeHeight = 20f

                // The builder is keyed on message, so it is rebuilt only when the text changes,
                // not on every recomposition caused by scrolling.
                val render = remember(message) { FamilyListSection(message) }
                LazyColumn(
                    state = listState,
                    contentPadding = PaddingValues(vertical = scrollFadeHeight.dp),
                    content = render,
                )

                // Fade the top edge while there is content above
                if (listState.canScrollBackward) {
                    // With endY at infinity, the gradient stretches over the whole 20dp strip. It
                    // runs from highlightColor at the top edge to fully transparent.
                    val brush = Brush.verticalGradient(
                        colorStops = arrayOf(
                            0f to PaletteColors.highlightColor,
                            1f to PaletteColors.paletteColor04.copy(alpha = 0f),
                        ),
                        startY = 0f,
                        endY = Float.POSITIVE_INFINITY,
                    )

                    // This box is declared after the LazyColumn, so it draws on top of the list.
                    Box(
                        modifier = Modifier
                            .background(brush)
                            .align(Alignment.TopCenter)
                            .height(scrollFadeHeight.dp)
                            .fillMaxWidth(),
                    )
                }

                // Fade the bottom edge while there is content below
                if (listState.canScrollForward) {
                    // This mirrors the top fade. It is transparent at the top of the strip and
                    // opaque paletteColor04 at the bottom edge.
                    val brush = Brush.verticalGradient(
                        colorStops = arrayOf(
                            0f to PaletteColors.paletteColor04.copy(alpha = 0f),
                            1f to PaletteColors.paletteColor04,
                        ),
                        startY = 0f,
                        endY = Float.POSITIVE_INFINITY,
                    )

                    Box(
                        modifier = Modifier
                            .background(brush)
                            .align(Alignment.BottomCenter)
                            .height(scrollFadeHeight.dp)
                            .fillMaxWidth(),
                    )
                }
            }

            // The content description comes from TextDecoder, given an empty string and a key. The
            // key is seed XORed with 0x633d and truncated to Short.
            val seed = DecodeSeed.value()
            // The 20dp top padding comes before size and lines the icon up with the list's top
            // content padding. Size followed by clickable gives a 28dp touch target. The inner 4dp
            // padding then shrinks the drawn icon to 20dp.
            Image(
                modifier = Modifier
                    .padding(top = 20.dp)
                    .size(28.dp)
                    .clickable { onClose() }
                    .padding(4.dp),
                painter = painterResource(R.drawable.ic_alert_close_at_invoice),
                contentDescription = TextDecoder.decodeText(
                    "",
                    ((seed or 0x633d) and (seed.inv() or 25405.inv())).toShort(),
                ),
            )
        }
    }
}
