/*
 * Builds a LabelledItem state once, holding a TermGroup with one TermItem, and shows it in
 * CouponSortingBox. Both texts come from shifting each code point of a source string by amounts
 * derived from XorSeed and XorBase.
 */
package app.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/**
 * 建立含單一條款項目的狀態，並於 MaterialTheme 中顯示。
 */
class EmptyStateContent {
    @Composable
    fun invoke() {
        // remember keeps this MutableState across recompositions, so both loops run only on the
        // first composition.
        val state = remember {
            val items = mutableListOf<TermItem>()
            // 逐字元解碼項目文字
            val itemOffset = (XorSeed.value() xor 0x219).toShort()
            val itemShift = (XorSeed.value() xor 0x8f4).toShort()
            val itemCodes = IntArray("".length)
            val itemReader = CodePointReader("")
            var itemLength = 0
            while (itemReader.hasNext()) {
                val ch = itemReader.next()
                val codec = CharCodec.of(ch)
                // The shift grows by one per position. For example, offset 10, shift 4, index 2
                // and value 100 give 10 + 2 + 100 - 4 = 108.
                itemCodes[itemLength] = codec.encode(itemOffset + itemLength + codec.decode(ch) - itemShift)
                itemLength++
            }
            // String(int[], offset, count) reads the entries as code points and uses only the
            // itemLength entries that the loop filled.
            val itemText = String(itemCodes, 0, itemLength)
            val maskKey = XorMask.value()
            // (a and b) or (not a and not b) is the inverse of a xor b, so the key is XNORed with
            // 0x5db3 before the cut to Short.
            val itemSubText = StringDecoder.decode("", ((0x5db3 and maskKey) or (maskKey.inv() and 0x5db3.inv())).toShort())
            items.add(TermItem(itemText, itemSubText, false, true, ""))
            val list = items
            // 逐字元解碼群組文字
            val groupOffset = (XorBase.value() xor 0xffffa75a.toInt()).toShort()
            val groupCodes = IntArray("".length)
            val groupReader = CodePointReader("")
            var groupLength = 0
            while (groupReader.hasNext()) {
                val ch = groupReader.next()
                val codec = CharCodec.of(ch)
                // The offset counts three times here, plus the index. For example, offset 5 at
                // index 1 turns 100 into 100 - 16 = 84.
                groupCodes[groupLength] = codec.encode(codec.decode(ch) - (groupOffset + groupOffset + groupOffset + groupLength))
                groupLength++
            }
            val groupText = String(groupCodes, 0, groupLength)
            val q = TermGroup(groupText, list)
            mutableStateOf(LabelledItem("", q))
        }
        MaterialTheme {
            // CouponSortingBox gets the MutableState itself, not its current value.
            CouponSortingBox(state)
        }
    }
}
