/*
 * Renders two cards from one ActionCard, stacked in a column. Each card is a copy of the item with
 * some text fields replaced by values decoded each time the composable runs.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The item is fixed at construction, and invoke must be called from a composable context.
 */
class PreviewContentLambda(private val item: ActionCard) {
    @Composable
    operator fun invoke() {
        // The column puts 10dp between the cards, and each card gets its own 20dp horizontal
        // padding.
        Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
            ItemCard(
                modifier = Modifier.padding(horizontal = 20.dp),
                // The card texts are stored encoded and decoded with a runtime key
                item = item.copy(
                    label = StringCodec.decode("", (CodecSeed.value() xor 0x4d23).toShort()),
                    detail = TextCodec.decode("", (DispatchSeed.get() xor 0x200b).toShort()),
                ),
            )
            // This card keeps the item's label and detail and overrides only footer, using the
            // same seed source as the first card's detail with a different mask.
            ItemCard(
                modifier = Modifier.padding(horizontal = 20.dp),
                item = item.copy(footer = IntMath.decode("", (DispatchSeed.get() xor 0x4ce2).toShort())),
            )
        }
    }
}
