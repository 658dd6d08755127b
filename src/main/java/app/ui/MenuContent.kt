/*
 * Builds a scrollable column of four menu items, each of which flips one of four caller-owned
 * boolean states when clicked. Each label is built during composition from a seed value xored with
 * a constant and truncated to a 16-bit value. The first label comes from StringDecoderM; the
 * others come from a loop that shifts each code point by an offset. invoke forwards to Content, so
 * an instance can be called like a composable function.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

class MenuContent(
    val firstToggle: MutableState<Boolean>,
    val secondToggle: MutableState<Boolean>,
    val thirdToggle: MutableState<Boolean>,
    val fourthToggle: MutableState<Boolean>
) {

    @Composable
    fun Content(values: PaddingValues) {
        // Padding comes after verticalScroll, so the inset lies inside the scrolled content and
        // scrolls with it.
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(values)
        ) {
            // Item labels are stored encoded and decoded on every composition.
            val firstLabel = StringDecoderM.decode("", (SeedProviderV.seed() xor -5620).toShort())
            SetVisibleLambda.MenuItem(
                text = firstLabel,
                onClick = { firstToggle.value = !firstToggle.value }
            )

            // toShort then toInt sign-extends, so the key always falls in -32768..32767.
            val secondKey = (SeedProviderV.seed() xor -0x3c6d).toShort().toInt()
            // The array is sized by UTF-16 length, and a string never has more code points than
            // chars, so the write index stays in bounds.
            val secondChars = IntArray("".length)
            val secondIterator = CodePointIterator("")
            var secondLength = 0
            while (secondIterator.hasNext()) {
                val codePoint = secondIterator.next()
                val codec = CharCodec.forCodePoint(codePoint)
                val value = codec.toValue(codePoint)
                // The offset is three times the key plus the position, so equal characters at
                // different positions decode differently; with key 1 at index 2, the value drops
                // by 5.
                secondChars[secondLength] =
                    codec.fromValue(value - (secondKey + secondKey + secondKey + secondLength))
                secondLength++
            }
            SetVisibleLambda.MenuItem(
                text = String(secondChars, 0, secondLength),
                onClick = { secondToggle.value = !secondToggle.value }
            )

            val thirdKey = (SeedProviderW.seed() xor 0x6188).toShort().toInt()
            val thirdChars = IntArray("".length)
            val thirdIterator = CodePointIterator("")
            var thirdLength = 0
            while (thirdIterator.hasNext()) {
                val codePoint = thirdIterator.next()
                val codec = CharCodec.forCodePoint(codePoint)
                val value = codec.toValue(codePoint)
                // The offset here is added: twice the key plus the position.
                thirdChars[thirdLength] = codec.fromValue(thirdKey + thirdKey + thirdLength + value)
                thirdLength++
            }
            SetVisibleLambda.MenuItem(
                text = String(thirdChars, 0, thirdLength),
                onClick = { thirdToggle.value = !thirdToggle.value }
            )

            val fourthKey = (SeedProviderH.seed() xor 0x62b7).toShort().toInt()
            // Both key and step come from the same seed, differing only in the xored constant.
            val fourthStep = (SeedProviderH.seed() xor 0x5784).toShort().toInt()
            val fourthChars = IntArray("".length)
            val fourthIterator = CodePointIterator("")
            var fourthLength = 0
            while (fourthIterator.hasNext()) {
                val codePoint = fourthIterator.next()
                val codec = CharCodec.forCodePoint(codePoint)
                val value = codec.toValue(codePoint)
                // The offset is index times step, xored with the key, so index 0 subtracts the key
                // itself.
                fourthChars[fourthLength] = codec.fromValue(value - ((fourthLength * fourthStep) xor fourthKey))
                fourthLength++
            }
            SetVisibleLambda.MenuItem(
                text = String(fourthChars, 0, fourthLength),
                onClick = { fourthToggle.value = !fourthToggle.value }
            )
        }
    }

    @Composable
    operator fun invoke(values: PaddingValues) {
        Content(values)
    }
}
