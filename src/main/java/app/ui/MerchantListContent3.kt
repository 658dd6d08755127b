/*
 * Renders a fixed two-entry merchant list through NewMerchantList, padded and full width, with
 * empty click, impression and event callbacks. Each text field is first built in its own run
 * block. Key values are drawn from a random source and cut to 16 bits. Each code point read from
 * the input is decoded by CharCodec, moved by an amount that depends on its position, re-encoded
 * and stored. The second entry carries a swing text where the first has a main menu name.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ixdatro.payco.mealticket.home.model.HomeNewMerchantInfo

object MerchantListContent3 {
    @Composable
    fun Content() {
        // Position i is moved by shift minus offset minus i. For example, offset 5, shift 2 and
        // index 3 give a change of -6.
        val merchantName1 = run {
            val key = PcgRandom.nextLong()
            // toShort keeps only the low 16 bits and toInt sign-extends them, so every key here
            // and in the blocks below lies in -32768..32767.
            val offset = (key xor -6249).toShort().toInt()
            val shift = (PcgRandom.nextLong() xor 0xffffd971.toInt()).toShort().toInt()
            // The buffer has one slot per UTF-16 char of the input, and index counts only the
            // slots actually written.
            val codes = IntArray("".length)
            val reader = CodePointIterator("")
            var index = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val codec = CharCodec.of(cp)
                codes[index] = codec.encode(codec.decode(cp) - (offset + index) + shift)
                index++
            }
            // Only the first index slots hold results, so the String is built from that prefix
            // rather than the whole buffer.
            String(codes, 0, index)
        }
        // The change is (index * step) xor seed, added to the decoded value, so each position gets
        // its own mask.
        val categoryName1 = run {
            val seed = (RandomGenerator.getSeedInt() xor -16395).toShort().toInt()
            val step = (RandomGenerator.getSeedInt() xor -31387).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointIterator("")
            var index = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val codec = CharCodec.of(cp)
                codes[index] = codec.encode(codec.decode(cp) + ((index * step) xor seed))
                index++
            }
            String(codes, 0, index)
        }
        // ShortTable is read cyclically through index modulo its size, so input longer than the
        // table reuses its values from the start. The amount subtracted is tableValue xor (index *
        // step + base).
        val mainMenuName1 = run {
            val base = (PcgRandom.nextLong() xor 0xffff842a.toInt()).toShort().toInt()
            val step = (PcgRandom.nextLong() xor -29818).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointIterator("")
            var index = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val codec = CharCodec.of(cp)
                val tableValue = ShortTable.values[index % ShortTable.values.size].toInt()
                codes[index] = codec.encode(codec.decode(cp) - (tableValue xor (index * step + base)))
                index++
            }
            String(codes, 0, index)
        }
        // This uses the same cyclic table lookup, but base is counted twice in the mask and the
        // mask is added rather than subtracted.
        val merchantName2 = run {
            val base = (SeedGenerator.getCachedInt() xor 0x52bb).toShort().toInt()
            val step = (SeedGenerator.getCachedInt() xor 0x3ec0).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointIterator("")
            var index = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val codec = CharCodec.of(cp)
                val tableValue = ShortTable.values[index % ShortTable.values.size].toInt()
                val mask = tableValue xor (base + base + index * step)
                codes[index] = codec.encode(mask + codec.decode(cp))
                index++
            }
            String(codes, 0, index)
        }
        val categoryName2 = run {
            // A single seed drives the change, which is seed xor index subtracted. For example,
            // seed 4 at index 1 subtracts 5.
            val seed = (MersenneRandom.nextInt() xor -12737).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointIterator("")
            var index = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val codec = CharCodec.of(cp)
                codes[index] = codec.encode(codec.decode(cp) - (seed xor index))
                index++
            }
            String(codes, 0, index)
        }
        // Adds offset + index + shift, so unlike the first block the offset and index raise the
        // value.
        val swingText2 = run {
            val offset = (PcgRandom.nextLong() xor -19905).toShort().toInt()
            val shift = (PcgRandom.nextLong() xor -6440).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointIterator("")
            var index = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val codec = CharCodec.of(cp)
                codes[index] = codec.encode(offset + index + codec.decode(cp) + shift)
                index++
            }
            String(codes, 0, index)
        }
        // The callbacks are empty lambdas, so taps on a merchant or on more, and impression
        // tracking, have no effect here.
        NewMerchantList(
            modifier = Modifier
                .padding(20.dp)
                .fillMaxWidth(),
            merchantList = mutableListOf(
                HomeNewMerchantInfo(
                    merchantName = merchantName1,
                    categoryName = categoryName1,
                    mainMenuName = mainMenuName1,
                ),
                HomeNewMerchantInfo(
                    merchantName = merchantName2,
                    categoryName = categoryName2,
                    swingText = swingText2
                )
            ),
            onMerchantClick = {  },
            onMoreClick = {  },
            trackImpression = {  },
            collectImpressionEvents = {  }
        )
    }
}
