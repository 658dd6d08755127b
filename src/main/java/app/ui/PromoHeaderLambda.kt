/*
 * Compose lambda body that derives two texts from keyed sources and shows them in a padded,
 * full-width PaymentInfoItem.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class PromoHeaderLambda(
    private val changed: Int
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, p1: Int) {
        // The primary text comes from StringDecoder, keyed by the salt value XORed with a
        // constant.
        val primaryText = StringDecoder.decode("", (SaltSource.value() xor 0x720c).toShort())

        // Rebuilds the second text code point by code point from the shifted key.
        val secondaryKey = (MaskSource.value() xor 0xffff974a.toInt()).toShort()
        // The buffer is sized by char count, and each code point fills one slot, so it cannot
        // overflow.
        val secondaryCodes = IntArray("".length)
        val secondaryChars = CodePointIterator("")
        var secondaryLength = 0
        while (secondaryChars.hasNext()) {
            val codePoint = secondaryChars.next()
            val codec = GlyphCodec.of(codePoint)
            // Each output code is read from the codec at triple the key plus the running position
            // plus the input's own index.
            secondaryCodes[secondaryLength] =
                codec.codeAt(3 * secondaryKey + secondaryLength + codec.indexOf(codePoint))
            secondaryLength++
        }
        val secondaryText = String(secondaryCodes, 0, secondaryLength)

        PaymentInfoItem(
            modifier = Modifier
                .padding(horizontal = 24.dp, vertical = 0.dp)
                .fillMaxWidth(),
            primaryText,
            secondaryText,
            composer,
            438,
            0
        )
    }
}
