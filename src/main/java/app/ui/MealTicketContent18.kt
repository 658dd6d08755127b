/*
 * Composes one MealTicketCard, padded by 20dp and filling the available width, from a
 * MealTicketInfo whose text fields are decoded from seed-keyed strings. invoke, renderMealTicket
 * and dispatch all route through one private method whose integer key picks between two case
 * bodies. The two bodies differ only in which decoders build the fields and in whether they return
 * null or Unit. Each body follows the Compose restart pattern: if the composer allows skipping, it
 * skips to the group end. Otherwise it opens a trace section when tracing is on, emits the card
 * and closes the section.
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

object MealTicketContent18 : Function2<Any?, Any?, Any?> {
    private fun composeMealTicket(i: Int, vararg os: Any?): Any? {
        // The case key is reduced by a seed-dependent modulus
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            // Case 1 expects os[0] to be the Composer and os[1] to be the changed flags as an Int,
            // and other argument shapes fail the casts.
            1 -> {
                val composer = os[0] as Composer
                val changed = os[1] as Int
                // 11 + changed - (11 or changed) equals changed and 11. For changed = 6 it is 11 +
                // 6 - 15 = 2, so the body is skipped when the composer is also skipping.
                if ((11 + changed - (11 or changed)) != 2 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        val seed = RandomGenerator.getSeedInt()
                        // (seed or -21355) and (seed.inv() or (-21355).inv()) is seed xor -21355,
                        // and the short key seeds the decoder for the trace section name.
                        val s = (seed or -21355) and (seed.inv() or (-21355).inv())
                        traceEventStart(-305196486, changed, -1, StringDecoderR.decodeString("", s.toShort()))
                    }
                    val modifier = Modifier.padding(20.dp).fillMaxWidth()
                    val seed2 = SecureSeed.randomInt()
                    val s2 = ((seed2 or 9528) and (seed2.inv() or 9528.inv())).toShort()
                    val iArr = IntArray("".length)
                    val cursor1 = StringCursor("")
                    var i1 = 0
                    while (cursor1.hasNext()) {
                        val i2 = cursor1.nextChar()
                        val k = ShiftStrategy.forCode(i2)
                        val measured = k.measure(i2)
                        val i3 = s2 + s2
                        // (a and b) + (a or b) equals a + b, so i4 is three times the key plus the
                        // index, and the next line adds it to the measured value.
                        val i4 = (i3 and s2.toInt()) + (i3 or s2.toInt()) + i1
                        iArr[i1] = k.transform((i4 and measured) + (i4 or measured))
                        i1 = i1 + 1
                    }
                    val secondValue = String(iArr, 0, i1)
                    val seed3 = MersenneRandom.nextInt()
                    val s3 = ((seed3 or -26756) and (seed3.inv() or (-26756).inv())).toShort()
                    val seed4 = MersenneRandom.nextInt()
                    // Since (-23728).inv() is 0x5caf, s4 is the complement of seed4 xor 0x5caf,
                    // cut to a Short.
                    val s4 = (((-23728).inv() and seed4) or (seed4.inv() and 0x5caf.inv())).toShort()
                    val iArr2 = IntArray("".length)
                    val cursor2 = StringCursor("")
                    var i3 = 0
                    while (cursor2.hasNext()) {
                        val i4 = cursor2.nextChar()
                        val k2 = ShiftStrategy.forCode(i4)
                        // Each character's measured value is lowered by the key plus its index and
                        // raised by the second key before it is transformed back.
                        iArr2[i3] = k2.transform(k2.measure(i4) - (s3 + i3) + s4)
                        i3++
                    }
                    val thirdValue = String(iArr2, 0, i3)
                    val seed5 = HashSeed.nextInt()
                    val s5 = ((278.inv() and seed5) or (seed5.inv() and 278)).toShort()
                    val seed6 = HashSeed.nextInt()
                    val s6 = ((seed6 or 10581) and (seed6.inv() or 10581.inv())).toShort()
                    val iArr3 = IntArray("".length)
                    val cursor3 = StringCursor("")
                    var i5 = 0
                    while (cursor3.hasNext()) {
                        val i6 = cursor3.nextChar()
                        val k3 = ShiftStrategy.forCode(i6)
                        val measured = k3.measure(i6)
                        val i7 = i5 * s6
                        // i8 is i7 xor s5, where i7 is the index times s6, so each position gets
                        // its own offset.
                        val i8 = (i7 or s5.toInt()) and (i7.inv() or s5.toInt().inv())
                        iArr3[i5] = k3.transform(i8 + measured)
                        i5++
                    }
                    val sixthValue = String(iArr3, 0, i5)
                    val s7 = (RandomGenerator.getSeedInt() xor -29214).toShort()
                    val seed8 = RandomGenerator.getSeedInt()
                    val s8 = (((-17447).inv() and seed8) or (seed8.inv() and 0x4426.inv())).toShort()
                    // The card gets the padded full-width modifier, an info whose second, third
                    // and sixth slots hold the three loop strings and whose ninth holds a decoded
                    // string, the three shared click handler instances and this composer.
                    MealTicketCard.Content(modifier, MealTicketInfo(null, secondValue, thirdValue, null, null, sixthValue, null, null, StringDecoderN.decodeString("", s7, s8), null, null, null, null, null, null, null, 65241, null), PreviewTicketClick.instance, PreviewTicketDetailClick.instance, PreviewTicketUseClick.instance, composer, 28038)
                    // The trace section is closed only when tracing is on, and both paths then
                    // return null.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                        return null
                    }
                    return null
                }
                // When skipping, the previously composed card stays in place and nothing new is
                // emitted.
                composer.skipToGroupEnd()
                return null
            }
            6664 -> {
                val composer2 = os[0] as Composer
                // Unlike case 1, the flags are read as any Number and converted, so a Long or
                // Short argument is also accepted.
                val changed2 = (os[1] as Number).toInt()
                // This is the same skip check as in case 1, written directly as a mask.
                if ((changed2 and 11) != 2 || !composer2.skipping) {
                    if (isTraceInProgress()) {
                        val s9 = (HashSeed.nextInt() xor 0x752a).toShort()
                        val i9 = HashSeed.nextInt()
                        traceEventStart(-305196486, changed2, -1, StringDecoderB.decodeWithKeys("", s9, ((i9 or 9548) and (i9.inv() or 9548.inv())).toShort()))
                    }
                    val modifier2 = Modifier.padding(20.dp).fillMaxWidth()
                    val seed9 = HashSeed.nextInt()
                    val seed10 = HashSeed.nextInt()
                    // Both keys are a seed xor a constant, since 11077 is 0x2b45 and 0x13b6 is
                    // 5046, and the decoded string fills the second info slot.
                    val s11 = Sha256Util.decodeString("", ((11077.inv() and seed9) or (seed9.inv() and 0x2b45)).toShort(), ((seed10 or 0x13b6) and (seed10.inv() or 5046.inv())).toShort())
                    val s10 = (SecureSeed.randomInt() xor 0x61c4).toShort()
                    val iArr4 = IntArray("".length)
                    val cursor4 = StringCursor("")
                    var i10 = 0
                    while (cursor4.hasNext()) {
                        val i11 = cursor4.nextChar()
                        val k4 = ShiftStrategy.forCode(i11)
                        // The offset is the key xor the index, added to the measured value.
                        iArr4[i10] = k4.transform(((s10.toInt() or i10) and (s10.toInt().inv() or i10.inv())) + k4.measure(i11))
                        // (i10 and 1) + (i10 or 1) is i10 + 1, the plain index increment.
                        i10 = (i10 and 1) + (i10 or 1)
                    }
                    val s12 = String(iArr4, 0, i10)
                    val seed11 = SeedProviderT.seedValue()
                    // (-4591).inv() is 0x11ee, so this key is the complement of seed11 xor 0x11ee.
                    val s13 = ApkCertLoader.decodeString("", (((-4591).inv() and seed11) or (seed11.inv() and 0x11ee.inv())).toShort())
                    val seed12 = SecureSeed.randomInt()
                    val s14 = StringDecoderB.decodeWithKey("", ((12032.inv() and seed12) or (seed12.inv() and 0x2f00)).toShort())
                    // This call matches case 1's, except that s11, s12, s13 and s14 fill the
                    // second, third, sixth and ninth slots.
                    MealTicketCard.Content(modifier2, MealTicketInfo(null, s11, s12, null, null, s13, null, null, s14, null, null, null, null, null, null, null, 65241, null), PreviewTicketClick.instance, PreviewTicketDetailClick.instance, PreviewTicketUseClick.instance, composer2, 28038)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                        return Unit
                    }
                    return Unit
                }
                composer2.skipToGroupEnd()
                return Unit
            }
            else -> return null
        }
    }

    /**
     * Passes the composer and flags straight to the private method, whose key is reduced like any
     * other.
     */
    fun renderMealTicket(composer: Composer, i: Int) {
        composeMealTicket(266861, composer, i)
    }

    /**
     * The two untyped arguments pass through unchanged, so callers must supply a Composer and a
     * number that the chosen case can cast.
     */
    override fun invoke(p1: Any?, p2: Any?) = composeMealTicket(1001324, p1, p2)
    fun dispatch(i: Int, vararg os: Any?): Any? {
        return composeMealTicket(i, *os)
    }

}
