/*
 * Handles the agree result from the point swap link-all terms screen. When the argument is true,
 * it logs an analytics event that carries the joined partner terms, sets RESULT_OK with one string
 * extra and finishes the activity. Branches 1 and 6663 do the same work but derive their bundle
 * key, event name and extra differently. Which branch runs depends on the entry code's remainder
 * against a MersenneRandom-derived divisor. A false argument does nothing, and a null one throws
 * at the !! check.
 */
package app.ui

import android.content.Intent
import android.os.Bundle
import com.milevo.payapp.menu.point.swap.linkall.PointSwapLinkAllAgreeTermsActivity
import com.milevo.payapp.menu.point.swap.model.PointPartnerTerms
import kotlin.jvm.internal.Lambda

class PointSwapAgreeCallback(
    @JvmField val activity: PointSwapLinkAllAgreeTermsActivity
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    // Routes a call by its code reduced against the runtime key
    private fun handleResult(i: Int, vararg os: Any?): Any? {
        return when (i % (0x586C8949 xor MersenneRandom.nextInt())) {
            1 -> {
                // os[0] may be null as a Boolean?, but the !! below throws NullPointerException on
                // null, so callers must pass true or false.
                val isAgreed = os[0] as Boolean?
                if (isAgreed!!) {
                    val bundle = Bundle()
                    val termsList: List<PointPartnerTerms> = activity.terms
                    // activity.terms is read when the callback fires. TermsTextSelector turns each
                    // PointPartnerTerms into text, and the pieces are joined with the default ", "
                    // separator.
                    val joinedTerms = termsList.joinToString(transform = TermsTextSelector)
                    val termsKeySeed = KeyLookup9.getKey()
                    val termsKeyMask = KeyLookup9.getKey()
                    bundle.putString(
                        ByteUtils2.decodeWithKey(
                            "",
                            ((11917.inv() and termsKeySeed) or (termsKeySeed.inv() and 0x2e8d)).toShort(),
                            ((18587.inv() and termsKeyMask) or (termsKeyMask.inv() and 0x489b)).toShort()
                        ),
                        joinedTerms
                    )
                    val eventKeySeed = KeyLookup9.getKey()
                    Analytics.logEventWithParams(
                        CertificateUtil.decodeStringA(
                            "",
                            ((18330.inv() and eventKeySeed) or (eventKeySeed.inv() and 0x479a)).toShort()
                        ),
                        bundle
                    )
                    val intent = Intent()
                    val extraKeySeed = KeyLookup9.getKey()
                    val extraKeyMask = KeyLookup9.getKey()
                    val extraKey = ReflectionHelper.decodeString(
                        "",
                        ((8958.inv() and extraKeySeed) or (extraKeySeed.inv() and 0x22fe)).toShort(),
                        ((17168.inv() and extraKeyMask) or (extraKeyMask.inv() and 0x4310)).toShort()
                    )
                    val intentValue = PayloadParser.transformStringWithTable("", (PcgRandom.seedInt() xor 0x6bb3).toShort())
                    // -1 is Activity.RESULT_OK. The result intent is set before finish() so that
                    // the caller receives it.
                    activity.setResult(-1, intent.putExtra(extraKey, intentValue))
                    activity.finish()
                }
                null
            }
            6663 -> {
                val isAgreed = os[0] as Boolean?
                if (isAgreed!!) {
                    val bundle = Bundle()
                    val termsList: List<PointPartnerTerms> = activity.terms
                    val joinedTerms = termsList.joinToString(transform = TermsTextSelector)
                    bundle.putString(
                        // Decodes the bundle key
                        run {
                            val seed = RegisterBank.computeIntHash()
                            // keyInt equals seed xor 0x35df by the same xor identity, truncated to
                            // a short and widened back to Int.
                            val keyInt = ((13791.inv() and seed) or (seed.inv() and 0x35df)).toShort().toInt()
                            val characters = IntArray("".length)
                            val cursor1 = StringCursor("")
                            var index = 0
                            while (cursor1.hasNext()) {
                                val current = cursor1.nextChar()
                                val strategy = ShiftStrategy.forCode(current)
                                var strategyMeasure = strategy.measure(current)

                                val keyAndIndex = keyInt and index
                                val keyOrIndex = keyInt or index
                                // (a and b) + (a or b) equals a + b, so this starts at key +
                                // index, and the carry loop then adds the character's measure.
                                // With key 5, index 2 and measure 100, the result is 107.
                                var xorResult = keyAndIndex + keyOrIndex
                                while (strategyMeasure != 0) {
                                    val temp = xorResult xor strategyMeasure
                                    strategyMeasure = (xorResult and strategyMeasure).shl(1)
                                    xorResult = temp
                                }
                                characters[index] = strategy.transform(xorResult)

                                val indexAndOne = index and 1
                                val indexOrOne = index or 1
                                // The same identity again, so index becomes index + 1.
                                index = indexAndOne + indexOrOne
                            }
                            String(characters, 0, index)
                        },
                        joinedTerms
                    )
                    Analytics.logEventWithParams(
                        // Decodes the event name
                        run {
                            val seed = SeedGenerator.getCachedInt()
                            val shortKey = (((-29632).inv() and seed) or (seed.inv() and 0x73bf.inv())).toShort().toInt()
                            val characters = IntArray("".length)
                            val cursor2 = StringCursor("")
                            var index = 0
                            while (cursor2.hasNext()) {
                                val current = cursor2.nextChar()
                                val strategy = ShiftStrategy.forCode(current)
                                val strategyMeasure = strategy.measure(current)

                                // doubledKey is 2k and shift becomes 3k, and the carry loop then
                                // adds the index. With k 4 and index 2, shift is 14 before the
                                // measure is added in the transform call.
                                val doubledKey = (shortKey and shortKey) + (shortKey or shortKey)
                                var shift = (doubledKey and shortKey) + (doubledKey or shortKey)
                                var tempIndex = index
                                while (tempIndex != 0) {
                                    val temp = shift xor tempIndex
                                    tempIndex = (shift and tempIndex).shl(1)
                                    shift = temp
                                }
                                characters[index] = strategy.transform((shift and strategyMeasure) + (shift or strategyMeasure))

                                // A carry-add of 1, so index advances by one for each character.
                                var carry = 1
                                while (carry != 0) {
                                    val temp = index xor carry
                                    carry = (index and carry).shl(1)
                                    index = temp
                                }
                            }
                            String(characters, 0, index)
                        },
                        bundle
                    )
                    val intent = Intent()
                    val extraKeySeed = MaskProvider.getMask()
                    val extraKeyMask = MaskProvider.getMask()
                    val extraKey = AppUtils2.decodeWithOffset(
                        "",
                        ((extraKeySeed or 0xfffffb9d.toInt()) and (extraKeySeed.inv() or (-1123).inv())).toShort(),
                        ((extraKeyMask or 0xfffffe33.toInt()) and (extraKeyMask.inv() or (-461).inv())).toShort()
                    )
                    val valueKeySeed = SeedGenerator.getCachedInt()
                    val valueKeyMask = SeedGenerator.getCachedInt()
                    val intentValue = StringDecoder2.decodeWithKeyA(
                        "",
                        (((-14158).inv() and valueKeySeed) or (valueKeySeed.inv() and 0x374d.inv())).toShort(),
                        (((-3946).inv() and valueKeyMask) or (valueKeyMask.inv() and 0xf69.inv())).toShort()
                    )
                    // Uses the same RESULT_OK and finish order as branch 1, but this branch
                    // returns Unit where branch 1 returns null.
                    activity.setResult(-1, intent.putExtra(extraKey, intentValue))
                    activity.finish()
                }
                Unit
            }
            else -> null
        }
    }

    /**
     * Uses a different entry code from invoke, so the two can reach different branches for the
     * same argument.
     */
    fun onAgreeResult(isAgreed: Boolean?) {
        handleResult(230471, isAgreed)
    }

    override fun invoke(p: Any?): Any? {
        return handleResult(928543, p)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return handleResult(i, *os)
    }
}
