/*
 * Composable that builds three mileage trade items and renders them under a titled history trade
 * section. Every label is computed at runtime from a value read from one of three key sources,
 * XORed with a fixed constant and narrowed to a short. That value is then passed to a decoder
 * object or used in an inline loop that rewrites each code point of an input string through its
 * ShiftStrategy.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixdatro.payco.point.family.history.model.PointFamilyHistoryTradeType

internal object PointFamilyHistoryContent {
    @Composable
    internal fun renderContent() {
        // Serves only as the receiver of the HistoryTradeSection call at the end; the items never
        // see it.
        val mod = Modifier
            .padding(20.dp)
            .fillMaxWidth()

        val list = ArrayList<TradeMileageItem>()

        list.add(
            TradeMileageItem(
                run {
                    // Calling toShort().toInt() keeps the low 16 bits, sign-extended, so key and
                    // step both fall in -32768..32767.
                    val key = (SecondaryKeySource.current() xor 0xffff8e2f.toInt()).toShort().toInt()
                    val step = (SecondaryKeySource.current() xor 0xffffb813.toInt()).toShort().toInt()
                    // The array is sized by the input's char count, and String(codes, 0, idx)
                    // keeps only the idx entries actually written.
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var idx = 0
                    while (reader.hasNext()) {
                        val code = reader.next()
                        val strategy = ShiftStrategy.forCode(code)
                        // The offset varies with position: with idx 2 and step 3, key is XORed
                        // with 6 before the strategy's measure of the code is added.
                        codes[idx] = strategy.transform((key xor (idx * step)) + strategy.measure(code))
                        idx++
                    }
                    String(codes, 0, idx)
                },
                run {
                    // The two short keys come from two separate reads of the same source.
                    val seed = SecondaryKeySource.current()
                    PairKeyDecoder.decode(
                        "",
                        (seed xor 0xffffd14f.toInt()).toShort(),
                        (SecondaryKeySource.current() xor 0xffffed91.toInt()).toShort()
                    )
                }
            )
        )

        list.add(
            TradeMileageItem(
                OffsetKeyDecoder.decode(
                    "",
                    (SecondaryKeySource.current() xor 0xffff94ea.toInt()).toShort(),
                    (SecondaryKeySource.current() xor 0xffffb4ae.toInt()).toShort()
                ),
                run {
                    val key = (PrimaryKeySource.current() xor 0xffff8211.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var idx = 0
                    while (reader.hasNext()) {
                        val code = reader.next()
                        val strategy = ShiftStrategy.forCode(code)
                        // The subtracted offset is idx xor key, so it changes at each position;
                        // with idx 1 and key 4 it is 5.
                        codes[idx] = strategy.transform(strategy.measure(code) - (idx xor key))
                        idx++
                    }
                    String(codes, 0, idx)
                }
            )
        )

        list.add(
            TradeMileageItem(
                run {
                    val lead = (PrimaryKeySource.current() xor 0xffffa2ff.toInt()).toShort().toInt()
                    val trail = (PrimaryKeySource.current() xor 0xffff9306.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var idx = 0
                    while (reader.hasNext()) {
                        val code = reader.next()
                        val strategy = ShiftStrategy.forCode(code)
                        // The offset is lead + trail + idx, so it rises by exactly one per
                        // position.
                        codes[idx] = strategy.transform(lead + idx + strategy.measure(code) + trail)
                        idx++
                    }
                    String(codes, 0, idx)
                },
                run {
                    val key = (TertiaryKeySource.current() xor 0xffffd43e.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var idx = 0
                    while (reader.hasNext()) {
                        val code = reader.next()
                        val strategy = ShiftStrategy.forCode(code)
                        // Cycles through ShortTable.values by position; with a four-entry table,
                        // idx 5 reads entry 1.
                        val off = ShortTable.values[idx % ShortTable.values.size].toInt()
                        codes[idx] = strategy.transform(strategy.measure(code) - ((key + idx) xor off))
                        idx++
                    }
                    String(codes, 0, idx)
                }
            )
        )

        // Two separate reads supply the two short keys for decoding the section title.
        val titleSeed = TertiaryKeySource.current()
        val titleSeed2 = TertiaryKeySource.current()
        // Passes the decoded title, the three items and the MILEAGE trade type to the padded,
        // full-width modifier's section.
        mod.HistoryTradeSection(
            StringDecoder2.decode(
                "",
                (titleSeed xor 0xffff8d45.toInt()).toShort(),
                (titleSeed2 xor 0xffff8fa5.toInt()).toShort()
            ),
            list,
            PointFamilyHistoryTradeType.MILEAGE
        )
    }
}
