/*
 * Renders one meal ticket item whose name and description are strings built at composition time
 * from keyed literals. Its visibility comes from a Boolean state that the item's dismiss callback
 * sets to false.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

class MealTicketContent2(
    private var isVisibleState: MutableState<Boolean>
) {
    @Composable
    fun renderContent() {
        // Both texts are decoded at runtime from obfuscated literals
        val key = (StringKey.get() xor -11752).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var i = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CodePointCodec.forCode(codePoint)
            codes[i] = codec.transform(key + i + codec.measure(codePoint))
            i++
        }
        val primaryText = String(codes, 0, i)
        val secondaryText = StringDecoder.decode("", (TextKey.get() xor 17924).toShort())
        // The item reads isVisibleState.value, so when onDismiss writes false, the item is hidden
        // on the next recomposition.
        MealTicketItemKt.MealTicketItem(
            modifier = Modifier.padding(20.dp).fillMaxWidth(),
            data = MealTicketInfo(name = primaryText, description = secondaryText),
            leadingContent = MealTicketSlots.leadingSlot,
            trailingContent = MealTicketSlots.trailingSlot,
            isVisible = isVisibleState.value,
            onDismiss = { isVisibleState.value = false },
            onClick = TicketClickListener.INSTANCE,
            footerContent = MealTicketSlots.footerSlot
        )
    }
}
