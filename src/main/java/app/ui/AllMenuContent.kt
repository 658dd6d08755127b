/*
 * Renders a full-width dialog body that lists the given card items, with its title and message
 * text decoded at run time from seeded keys.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class AllMenuContent(
    private val items: ArrayList<CardItem2>,
) {

    @Composable
    fun RenderContent() {
        // The cancel list is empty and both callbacks do nothing, so the dialog only displays the
        // items.
        DialogPreviews.ShowDialogContent(
            Modifier.fillMaxWidth(),
            title = StringDecoderH.decode("", (DispatchSeed.get() xor 0x163f).toShort()),
            resId = 240000,
            msg = StringDecoderB.decode(
                "",
                (KeySeed.value() xor 0xc8f).toShort(),
                (KeySeed.value() xor 0x187f).toShort(),
            ),
            items = items,
            cancel = ArrayList<String>(),
            refreshCallback = { },
            withdrawCallback = { },
        )
    }
}
