/*
 * Holds a composable lambda that draws a preview-type ticket centered in a padded background box.
 * The ticket's string argument is decoded at composition time, using a key computed from
 * SeedProviderQ.seedInt.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixdatro.payco.mealticket.type.TICKET_VIEW_TYPE

// Padded, colored box with a single ticket view centered in it.
object ComposableLambdaSource {
    val content: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .background(PaletteColors.paletteColor06)
                .padding(20.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // The seed is read each time this content composes, so the key follows its current
            // value. The cast to Short keeps only the low 16 bits of the combined expression.
            val seed = SeedProviderQ.seedInt
            val viewType = TICKET_VIEW_TYPE.PREVIEW
            TicketBoxLayout.TicketBox(
                Modifier.align(Alignment.Center),
                viewType,
                1,
                20,
                PayloadCodec.decodeStringWithKey(
                    "",
                    ((seed or 0xffff8fb4.toInt()) and (seed.inv() or (-28748).inv())).toShort(),
                ),
            )
        }
    }
}
