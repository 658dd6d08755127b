/*
 * Builds a list of three collapsible TermItem entries without menus and shows it in a ListScreen
 * inside MaterialTheme. Each entry's section id, title and description come either from a decoder
 * call or from an inline loop. Each loop walks a string's code points, shifts each mapped value by
 * a key-derived amount, and maps it back. Every key is a provider's result XOR-ed with a constant
 * and cut to a Short, so the resulting text depends on what those providers return when the list
 * is built.
 */
package app.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

class LogoutItemsScreen(val flags: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // remember has no keys, so the list is built on first composition here and reused on later
        // recompositions.
        val items = remember {
            val list = ArrayList<TermItem>()

            // The loops below decode obfuscated strings one code point at a time.
            val firstSectionKey = (RegisterBank.computeIntHash() xor 0x42cc).toShort()
            // The buffer is sized by the source's char count, which is never below its code point
            // count, because a surrogate pair gives one code point from two chars.
            val firstSectionCodes = IntArray("".length)
            val firstSectionIterator = CodePointIterator("")
            var firstSectionLength = 0
            while (firstSectionIterator.hasNext()) {
                val code = firstSectionIterator.next()
                // The mapper chosen for this code point turns it into a value, and below turns the
                // shifted value back into a code point.
                val mapper = CharMapper.of(code)
                val value = mapper.toValue(code)
                // At position i the mask is MaskTable.values[i mod size] XOR (2 * key + i); with
                // key 3 at i 1 the right-hand term is 7.
                val mask = MaskTable.values[firstSectionLength % MaskTable.values.size].toInt() xor
                    (firstSectionKey + firstSectionKey + firstSectionLength)
                firstSectionCodes[firstSectionLength] = mapper.fromValue(mask + value)
                firstSectionLength++
            }
            // Only the first firstSectionLength slots were written, so the String is built from
            // that prefix alone.
            val firstSectionId = String(firstSectionCodes, 0, firstSectionLength)
            val firstTitle = TextDecoder.decode("", (RegisterBank.computeIntHash() xor 29997).toShort())
            val firstDescription = ShortKeyDecoder.decode("", (KeyTable.getIntValue() xor 5245).toShort())
            list.add(
                TermItem(
                    title = firstTitle,
                    description = firstDescription,
                    hasMenu = false,
                    isCollapsable = true,
                    sectionId = firstSectionId
                )
            )

            val secondSectionKey = (BaseKey.value() xor 0xfffffc4d.toInt()).toShort()
            val secondSectionCodes = IntArray("".length)
            val secondSectionIterator = CodePointIterator("")
            var secondSectionLength = 0
            while (secondSectionIterator.hasNext()) {
                val code = secondSectionIterator.next()
                val mapper = CharMapper.of(code)
                val value = mapper.toValue(code)
                // The shift is three times the key plus the position and uses no mask table; with
                // key 2 at position 4 it is 10.
                val shift = secondSectionKey + secondSectionKey + secondSectionKey + secondSectionLength
                secondSectionCodes[secondSectionLength] = mapper.fromValue(shift + value)
                secondSectionLength++
            }
            val secondSectionId = String(secondSectionCodes, 0, secondSectionLength)
            // Both key arguments come from separate MersenneRandom.nextInt calls, each XOR-ed with
            // its own constant.
            val secondTitle = PairDecoder.unscramble("", (MersenneRandom.nextInt() xor -15405).toShort(),
                (MersenneRandom.nextInt() xor 0xffff9e0f.toInt()).toShort())
            val secondDescriptionKey = (SecureSeed.randomInt() xor 8166).toShort()
            val secondDescriptionStep = (SecureSeed.randomInt() xor 0x2457).toShort()
            val secondDescriptionCodes = IntArray("".length)
            val secondDescriptionIterator = CodePointIterator("")
            var secondDescriptionLength = 0
            while (secondDescriptionIterator.hasNext()) {
                val code = secondDescriptionIterator.next()
                val mapper = CharMapper.of(code)
                val value = mapper.toValue(code)
                // The shift is (position * step) XOR key; with step 5 and key 1 at position 2 that
                // is 10 XOR 1, which is 11.
                val shift = (secondDescriptionLength * secondDescriptionStep) xor secondDescriptionKey.toInt()
                secondDescriptionCodes[secondDescriptionLength] = mapper.fromValue(shift + value)
                secondDescriptionLength++
            }
            val secondDescription = String(secondDescriptionCodes, 0, secondDescriptionLength)
            list.add(
                TermItem(
                    title = secondTitle,
                    description = secondDescription,
                    hasMenu = false,
                    isCollapsable = true,
                    sectionId = secondSectionId
                )
            )

            // PairDecoder.decode is used here, while the second title used PairDecoder.unscramble.
            val thirdSectionId = PairDecoder.decode("", (KeyTable.getIntValue() xor 24125).toShort(),
                (KeyTable.getIntValue() xor 17094).toShort())
            val thirdTitleKey = (MersenneRandom.nextInt() xor 0xffffd9ab.toInt()).toShort()
            val thirdTitleStep = (MersenneRandom.nextInt() xor -2478).toShort()
            val thirdTitleCodes = IntArray("".length)
            val thirdTitleIterator = CodePointIterator("")
            var thirdTitleLength = 0
            while (thirdTitleIterator.hasNext()) {
                val code = thirdTitleIterator.next()
                val mapper = CharMapper.of(code)
                val value = mapper.toValue(code)
                val mask = MaskTable.values[thirdTitleLength % MaskTable.values.size].toInt()
                // Twice the key plus position times step, XOR-ed with the cycling mask; with key 1
                // and step 2 at position 3 the sum is 8 before the mask.
                val shift = (thirdTitleKey + thirdTitleKey + thirdTitleLength * thirdTitleStep) xor mask
                thirdTitleCodes[thirdTitleLength] = mapper.fromValue(shift + value)
                thirdTitleLength++
            }
            val thirdTitle = String(thirdTitleCodes, 0, thirdTitleLength)
            val thirdDescriptionKey = (SecureSeed.randomInt() xor 10177).toShort()
            val thirdDescriptionCodes = IntArray("".length)
            val thirdDescriptionIterator = CodePointIterator("")
            var thirdDescriptionLength = 0
            while (thirdDescriptionIterator.hasNext()) {
                val code = thirdDescriptionIterator.next()
                val mapper = CharMapper.of(code)
                // The offset is subtracted here rather than added; with key 4 at position 1 the
                // value drops by 1 XOR 4, which is 5.
                thirdDescriptionCodes[thirdDescriptionLength] =
                    mapper.fromValue(mapper.toValue(code) - (thirdDescriptionLength xor thirdDescriptionKey.toInt()))
                thirdDescriptionLength++
            }
            val thirdDescription = String(thirdDescriptionCodes, 0, thirdDescriptionLength)
            list.add(
                TermItem(
                    title = thirdTitle,
                    description = thirdDescription,
                    hasMenu = false,
                    isCollapsable = true,
                    sectionId = thirdSectionId
                )
            )
            // The remembered value is this MutableState holding the list, and that holder is what
            // ListScreen receives.
            mutableStateOf(list)
        }
        MaterialTheme {
            ListScreen(items = items)
        }
    }
}
