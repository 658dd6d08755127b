/*
 * Composes a full-width bottom-sheet section. It builds a list of step labels, each produced at
 * run time from a literal and a key taken from a shared key source, and passes them with a title
 * to ListContentRenderer.PinChargeSection. The five labels are added in a fixed order, and the
 * list keeps that order.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object PdsBottomSheetContent {
    @Composable
    fun render() {
        val modifier = Modifier.fillMaxWidth()
        val steps = ArrayList<String>()

        // Each step label is decoded from an obfuscated literal at run time.
        val firstKey = (ShiftKey.value() xor 0x16c1).toShort()
        val firstShift = (ShiftKey.value() xor 0x6795).toShort()
        val firstCodes = IntArray("LNPRPRTVTVXZXZ\\^`b".length)
        val firstCursor = StringCursor("LNPRPRTVTVXZXZ\\^`b")
        var firstCount = 0
        while (firstCursor.hasMore()) {
            val point = firstCursor.nextCodePoint()
            val codec = CharCodec.of(point)
            // Each code point is reduced by firstKey plus its index, then by firstShift; both
            // values come from different xor constants applied to the same ShiftKey value.
            firstCodes[firstCount] = codec.fromCode(codec.toCode(point) - (firstKey + firstCount) - firstShift)
            firstCount++
        }
        steps.add(String(firstCodes, 0, firstCount))

        val secondKey = (CoreKey.value() xor 0x4e3e).inv().toShort()
        val secondCodes = IntArray("".length)
        val secondCursor = StringCursor("")
        var secondCount = 0
        while (secondCursor.hasMore()) {
            val point = secondCursor.nextCodePoint()
            val codec = CharCodec.of(point)
            // Here the offset is secondKey xored with the index rather than added to it.
            secondCodes[secondCount] = codec.fromCode((secondKey.toInt() xor secondCount) + codec.toCode(point))
            secondCount++
        }
        steps.add(String(secondCodes, 0, secondCount))

        val thirdKey = (SaltKey.value() xor 0x5933).toShort()
        val thirdCodes = IntArray("".length)
        val thirdCursor = StringCursor("")
        var thirdCount = 0
        while (thirdCursor.hasMore()) {
            val point = thirdCursor.nextCodePoint()
            val codec = CharCodec.of(point)
            // The mask cycles through KeyTable.VALUES by index modulo its size, so strings longer
            // than the table reuse its entries.
            val mask = KeyTable.VALUES[thirdCount % KeyTable.VALUES.size]
            thirdCodes[thirdCount] =
                codec.fromCode(codec.toCode(point) + (mask.toInt() xor (thirdKey + thirdKey + thirdCount)))
            thirdCount++
        }
        steps.add(String(thirdCodes, 0, thirdCount))

        // The last two labels and the title come from separate decoder helpers, each given its own
        // key.
        steps.add(StringDecoder.decode("", (CoreKey.value() xor 0xffff9696.toInt()).toShort()))
        steps.add(TextUnmasker.decode("", (BlendKey.value() xor 0xa0a).toShort()))

        ListContentRenderer.PinChargeSection(
            modifier = modifier,
            sectionTitle = LabelDecoder.decode("", (CoreKey.value() xor 0xffff90ea.toInt()).toShort()),
            marginValue = 1,
            pinChargeInfoCount = 5,
            steps = steps
        )
    }
}
