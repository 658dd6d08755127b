/*
 * Draws the meal-ticket content with fixed data. It builds a MealTicketInfo from five decoded
 * strings plus the number 12, then hands it to ScreenPlaceholder.show with a padded full-width
 * modifier and two handlers. renderContent and invoke each route a fixed id through dispatch,
 * which takes the id modulo a value mixed from DispatchKey and runs one of two nearly identical
 * branches. Each branch follows the Compose pattern: skip when nothing changed, otherwise open a
 * trace section, emit content and close the section.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

object MealTicketContent7 : Function2<Composer, Int, Unit> {
    /**
     * Same path as invoke but with a different id, so the two entry points may land in different
     * dispatch branches.
     */
    fun renderContent(composer: Composer, flags: Int) {
        dispatch(315381, composer, flags)
    }

    override fun invoke(p1: Composer, p2: Int) {
        dispatch(188614, p1, p2)
    }

    /**
     * Gives direct access to any branch by id. Both branches read the Composer from args[0] and
     * the flags from args[1].
     */
    fun invokeById(id: Int, vararg args: Any?): Any? = dispatch(id, *args)

    // The body to run is picked from the id modulo a runtime key.
    private fun dispatch(id: Int, vararg args: Any?): Any? {
        // A remainder other than 1 or 6664 draws nothing and returns null.
        when (id % (0x586c8949 xor DispatchKey.current())) {
            1 -> {
                val composer = args[0] as Composer
                val flags = args[1] as Int
                // The group is skipped only when the flags masked with 0xb equal 2 and the
                // composer allows skipping. For example, flags 6 gives 6 and 11 = 2, so the body
                // is skipped, while flags 7 gives 3 and the body draws.
                if ((flags and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return null
                }
                // traceEventEnd below is guarded by the same check, so trace start and end stay
                // paired.
                if (isTraceInProgress()) {
                    val traceSeed = SeedSource.current()
                    val traceSeed2 = SeedSource.current()
                    // Both branches use trace key 1191775953, so either appears under the same
                    // section.
                    traceEventStart(
                        1191775953,
                        flags,
                        -1,
                        TextDecoder.decode("", (traceSeed xor 9608).toShort(), (traceSeed2 xor 10602).toShort())
                    )
                }
                // 20 dp of padding on every side, then the full available width.
                val paddingModifier = Modifier
                    .padding(20.dp)
                    .fillMaxWidth()

                val saltA = SaltSource.current()
                val saltB = SaltSource.current()
                // Each ticket text comes from a decoder that takes an encoded string and short
                // keys derived from runtime sources. The five results feed MealTicketInfo by
                // position.
                val firstText = AppUtils2.decodeWithKey("", (saltA xor -8710).toShort(), (saltB xor -976).toShort())

                // Inline decoder: for code point index i it adds KeyStream[i mod size] xor (2·base
                // + i·step) to the glyph code, then maps the sum back to a code point.
                val secondBase = (MaskSource.current() xor -782).toShort().toInt()
                val secondStep = (MaskSource.current() xor -28205).toShort().toInt()
                // Sized by char count, which is never smaller than the code-point count, so the
                // buffer cannot overflow. Only the first secondLength slots are used.
                val secondCodes = IntArray("".length)
                val secondIterator = CodePointIterator("")
                var secondLength = 0
                while (secondIterator.hasNext()) {
                    val codePoint = secondIterator.next()
                    val codec = GlyphCodec.forCodePoint(codePoint)
                    val code = codec.toCode(codePoint)
                    // KeyStream.values is used cyclically. With five entries, index 7 reads entry
                    // 2.
                    val key = KeyStream.values[secondLength % KeyStream.values.size].toInt()
                    secondCodes[secondLength] =
                        codec.fromCode((key xor (secondBase + secondBase + secondLength * secondStep)) + code)
                    secondLength++
                }
                val secondText = String(secondCodes, 0, secondLength)

                val thirdText = StepDecoder.decode("", (OffsetSource.current() xor 0x3b98).toShort())

                val fourthKey = (ShiftSource.current() xor -24498).toShort()
                val fourthKey2 = ShiftSource.current()
                val fourthText = PairDecoder.decode("", fourthKey, (fourthKey2 xor -30778).toShort())

                // Unlike the second text, this decoder subtracts the key term and uses base + i
                // instead of 2·base + i·step.
                val fifthBase = (SeedSource.current() xor 20404).toShort().toInt()
                val fifthCodes = IntArray("".length)
                val fifthIterator = CodePointIterator("")
                var fifthLength = 0
                while (fifthIterator.hasNext()) {
                    val codePoint = fifthIterator.next()
                    val codec = GlyphCodec.forCodePoint(codePoint)
                    val key = KeyStream.values[fifthLength % KeyStream.values.size].toInt()
                    fifthCodes[fifthLength] =
                        codec.fromCode(codec.toCode(codePoint) - (key xor (fifthBase + fifthLength)))
                    fifthLength++
                }
                val fifthText = String(fifthCodes, 0, fifthLength)

                // The five texts go to slots 2, 3, 5, 6 and 9, the value 12 to slot 13, and every
                // other slot is null. Reordering them changes which field each text fills.
                val info = MealTicketInfo(
                    null,
                    firstText,
                    secondText,
                    null,
                    thirdText,
                    fourthText,
                    null,
                    null,
                    fifthText,
                    null,
                    null,
                    null,
                    12,
                    null,
                    null,
                    null
                )
                ScreenPlaceholder.show(
                    paddingModifier,
                    info,
                    PreviewTicketHandler,
                    PreviewTicketExtraHandler,
                    composer,
                    3462
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                // Returns null while the other branch returns Unit; invoke and renderContent
                // ignore the result.
                return null
            }
            // Renders the same layout as branch 1 with different decoders and keys for each text.
            // The flags are read through Number, so any boxed numeric type works. The skip and
            // draw paths share one Unit return.
            6664 -> {
                val composer = args[0] as Composer
                val flags = (args[1] as Number).toInt()
                if ((flags and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        // The trace name is decoded only while a trace is active, by adding (key
                        // xor i) to the code of each code point i.
                        val traceKey = (MaskSource.current() xor -13689).toShort().toInt()
                        val traceCodes = IntArray("".length)
                        val traceIterator = CodePointIterator("")
                        var traceLength = 0
                        while (traceIterator.hasNext()) {
                            val codePoint = traceIterator.next()
                            val codec = GlyphCodec.forCodePoint(codePoint)
                            traceCodes[traceLength] = codec.fromCode((traceKey xor traceLength) + codec.toCode(codePoint))
                            traceLength++
                        }
                        traceEventStart(1191775953, flags, -1, String(traceCodes, 0, traceLength))
                    }
                    val paddingModifier = Modifier
                        .padding(20.dp)
                        .fillMaxWidth()

                    // Same scheme as the second text of branch 1, but with the step fixed at 1:
                    // KeyStream[i mod size] xor (2·key + i).
                    val firstKey = (MaskSource.current() xor -156).toShort().toInt()
                    val firstCodes = IntArray("".length)
                    val firstIterator = CodePointIterator("")
                    var firstLength = 0
                    while (firstIterator.hasNext()) {
                        val codePoint = firstIterator.next()
                        val codec = GlyphCodec.forCodePoint(codePoint)
                        val code = codec.toCode(codePoint)
                        val key = KeyStream.values[firstLength % KeyStream.values.size].toInt()
                        firstCodes[firstLength] = codec.fromCode((key xor (firstKey + firstKey + firstLength)) + code)
                        firstLength++
                    }
                    val firstText = String(firstCodes, 0, firstLength)

                    val secondText = SingleDecoder.decode("", (MaskSource.current() xor -20453).toShort())

                    // This key comes from SecureSeed.randomInt rather than MaskSource. Each code
                    // point i is shifted up by key + i.
                    val thirdKey = (SecureSeed.randomInt() xor 26280).toShort().toInt()
                    val thirdCodes = IntArray("".length)
                    val thirdIterator = CodePointIterator("")
                    var thirdLength = 0
                    while (thirdIterator.hasNext()) {
                        val codePoint = thirdIterator.next()
                        val codec = GlyphCodec.forCodePoint(codePoint)
                        thirdCodes[thirdLength] = codec.fromCode(thirdKey + thirdLength + codec.toCode(codePoint))
                        thirdLength++
                    }
                    val thirdText = String(thirdCodes, 0, thirdLength)

                    val fourthText = LinearDecoder.decode("", (SecureSeed.randomInt() xor 16926).toShort())

                    val saltA = SaltSource.current()
                    val saltB = SaltSource.current()
                    val fifthText = AppUtils2.decodeWithMask("", (saltA xor -2461).toShort(), (saltB xor -24188).toShort())

                    // Same slot layout as branch 1, so both branches fill identical MealTicketInfo
                    // fields.
                    val info = MealTicketInfo(
                        null,
                        firstText,
                        secondText,
                        null,
                        thirdText,
                        fourthText,
                        null,
                        null,
                        fifthText,
                        null,
                        null,
                        null,
                        12,
                        null,
                        null,
                        null
                    )
                    ScreenPlaceholder.show(
                        paddingModifier,
                        info,
                        PreviewTicketHandler,
                        PreviewTicketExtraHandler,
                        composer,
                        3462
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
            else -> return null
        }
    }
}
