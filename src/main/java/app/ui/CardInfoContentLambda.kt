/*
 * Builds, inside a Compose restart group, a list of four AgreementTerm entries, the first of which
 * holds a one-item sub-list. The code, title and link texts are computed at run time from seed
 * objects and decoder helpers. invoke passes a fixed opcode to dispatchContent. dispatchContent
 * reduces the opcode modulo a divisor derived from ModeRouterJ.computeCheckValue() and runs the
 * body only when the remainder is 6664. The body skips unchanged content, brackets its work with
 * trace events while tracing is on, and ends by registering a fresh instance for recomposition.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

/**
 * Restartable composable body that builds a sample list of agreement terms;
 * the list is not used any further.
 */
class CardInfoContentLambda(val updateFlags: Int) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * Compose calls this with a composer and changed bits; both are forwarded under opcode 904284
     * and the return value is discarded.
     */
    override fun invoke(composer: Composer, changed: Int) {
        dispatchContent(904284, composer, changed)
    }

    /**
     * Gives callers that hold only an opcode and untyped arguments the same table; any other
     * remainder yields null.
     */
    fun dispatch(opcode: Int, vararg args: Any?): Any? = dispatchContent(opcode, *args)

    /**
     * The divisor is evaluated on every call, so the chosen branch depends on computeCheckValue()
     * at that moment; a zero divisor would throw ArithmeticException.
     */
    private fun dispatchContent(opcode: Int, vararg args: Any?): Any? = when (opcode % (0x586c8949 xor ModeRouterJ.computeCheckValue())) {
        6664 -> {
            // args[0] must be a Composer and args[1] a Number, or the casts throw
            // ClassCastException.
            val composer = args[0] as Composer
            (args[1] as Number).toInt()
            // The flags come from the constructor's updateFlags, with the low bit set before
            // updateChangedFlags normalises them.
            val changedFlags = updateChangedFlags(updateFlags or 1)
            // Both the skip path and the build path reach endRestartGroup below, which keeps this
            // start paired with its end.
            val restartComposer = composer.startRestartGroup(1509439863)
            // Skipping needs both zero flags and a composer that allows skipping; skipToGroupEnd
            // then keeps the group's previous content.
            if (changedFlags == 0 && restartComposer.skipping) {
                restartComposer.skipToGroupEnd()
            } else {
                // Start and end are each guarded by isTraceInProgress, and traceEventEnd runs only
                // on this non-skipped path.
                if (isTraceInProgress()) {
                    val traceSeed = CipherSeed.get()
                    traceEventStart(
                        1509439863, changedFlags, -1,
                        PairDecoder.decodePair(
                            "",
                            (traceSeed xor 0xffff8e44.toInt()).toShort(),
                            (CipherSeed.get() xor 0xffff8b2e.toInt()).toShort()
                        )
                    )
                }

                // Each decoder receives shorts made by xoring a seed read with a fixed constant
                // and truncating to 16 bits, so 0x12345 becomes 0x2345.
                val subCodeSeed = CipherSeed.get()
                val subCodeOffset = CipherSeed.get()
                val subCode = SymbolDecoder.decodePair(
                    "",
                    (subCodeSeed xor -2628).toShort(),
                    (subCodeOffset xor -8014).toShort()
                )
                val subTitleSeed = MaskSeed.get()
                val subTitleOffset = MaskSeed.get()
                val subTitle = PhraseDecoder.decodePair(
                    "",
                    (subTitleSeed xor -25102).toShort(),
                    (subTitleOffset xor -13638).toShort()
                )
                val subLink = TokenDecoder.decode("", (XorSeed.get() xor 0x2856).toShort())
                // Sets all three named flags true; this term is the only child placed in subTerms.
                val subTerm1 = AgreementTerm(
                    subCode, subTitle, subLink, true,
                    isEnabled = true,
                    requiredAgree = true,
                    needSaveAgree = true
                )
                val subTerms = ArrayList<AgreementTerm>()
                subTerms.add(subTerm1)

                // Shifts each decoded code point by seed + index + offset and re-encodes it, e.g.
                // seed 3, offset 5, index 2 and decoded 65 give 75; codes has one slot per input
                // char, and String uses only the first length entries.
                val sub1Code = run {
                    val seed = (XorSeed.get() xor 0x2d61).toShort()
                    val offset = (XorSeed.get() xor 0x15b0).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.of(codePoint)
                        codes[length] = codec.encode(seed + length + codec.decode(codePoint) + offset)
                        length++
                    }
                    String(codes, 0, length)
                }
                val sub1Title = NameDecoder.decode("", (CipherSeed.get() xor -20556).toShort())
                val sub1LinkSeed = ModeRouterJ.computeCheckValue()
                val sub1Link = PairDecoder.unmaskPair(
                    "",
                    (sub1LinkSeed xor -2719).toShort(),
                    (ModeRouterJ.computeCheckValue() xor 0xffffcc27.toInt()).toShort()
                )
                // Receives subTerms, so it nests subTerm1 while itself being the first entry of
                // the outer list.
                val testCheckBoxSub1 = AgreementTerm(
                    sub1Code, sub1Title, sub1Link, true,
                    isEnabled = true,
                    requiredAgree = true,
                    needSaveAgree = true,
                    subTerms = subTerms
                )

                // Subtracts seed + index from each code point, so seed 4 at index 1 subtracts 5.
                val sub2Code = run {
                    val seed = (ShiftSeed.get() xor -17849).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.of(codePoint)
                        codes[length] = codec.encode(codec.decode(codePoint) - (seed + length))
                        length++
                    }
                    String(codes, 0, length)
                }
                // The seed counts three times, so seed 2 at index 1 subtracts 7.
                val sub2Title = run {
                    val seed = (BaseSeed.get() xor 0x272b).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.of(codePoint)
                        codes[length] = codec.encode(codec.decode(codePoint) - (seed + seed + seed + length))
                        length++
                    }
                    String(codes, 0, length)
                }
                val testCheckBoxSub2 = AgreementTerm(
                    sub2Code, sub2Title, "", true,
                    isEnabled = true,
                    requiredAgree = true,
                    needSaveAgree = false
                )

                val sub3Code = WordDecoder.decode("", (OffsetSeed.get() xor 0x5795).toShort())
                val sub3TitleSeed = ModeRouterJ.computeCheckValue()
                val sub3TitleOffset = ModeRouterJ.computeCheckValue()
                val sub3Title = LabelDecoder.decodePair(
                    "",
                    (sub3TitleSeed xor -24930).toShort(),
                    (sub3TitleOffset xor -1042).toShort()
                )
                // Subtracts seed + index and then offset, so seed 3 with offset 5 lowers the first
                // value by 8.
                val sub3Link = run {
                    val seed = (XorSeed.get() xor 0x1250).toShort()
                    val offset = (XorSeed.get() xor 0xef).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.of(codePoint)
                        codes[length] = codec.encode(codec.decode(codePoint) - (seed + length) - offset)
                        length++
                    }
                    String(codes, 0, length)
                }
                // Terms three and four pass false as the fourth positional argument, where the
                // first two pass true.
                val testCheckBoxSub3 = AgreementTerm(
                    sub3Code, sub3Title, sub3Link, false,
                    isEnabled = true,
                    requiredAgree = true,
                    needSaveAgree = true
                )

                // The shift is seed xor index, which does not grow steadily: seed 6 gives 6, 7, 4,
                // 5 for indices 0 to 3.
                val sub4Code = run {
                    val seed = (BaseSeed.get() xor 0x6cd6).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.of(codePoint)
                        codes[length] = codec.encode((seed.toInt() xor length) + codec.decode(codePoint))
                        length++
                    }
                    String(codes, 0, length)
                }
                val sub4Title = WordDecoder.unmask("", (ModeRouterJ.computeCheckValue() xor -21181).toShort())
                val testCheckBoxSub4 = AgreementTerm(
                    sub4Code, sub4Title, "", false,
                    isEnabled = true,
                    requiredAgree = true,
                    needSaveAgree = false
                )

                val testCheckBoxMultiCheck = ArrayList<AgreementTerm>()
                testCheckBoxMultiCheck.add(testCheckBoxSub1)
                testCheckBoxMultiCheck.add(testCheckBoxSub2)
                testCheckBoxMultiCheck.add(testCheckBoxSub3)
                testCheckBoxMultiCheck.add(testCheckBoxSub4)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            // When endRestartGroup returns null, ?. skips the call; otherwise the scope gets a new
            // instance carrying changedFlags, whose invoke re-runs this body.
            restartComposer.endRestartGroup()?.updateScope(CardInfoContentLambda(changedFlags))
            Unit
        }
        else -> null
    }
}
