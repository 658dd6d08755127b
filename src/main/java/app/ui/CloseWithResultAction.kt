/*
 * Closes the activity it holds with a cancelled result. invoke sends a fixed code to runBranch,
 * whose matching case logs an analytics event with a one-entry bundle, builds an Intent carrying a
 * boolean extra set to true, sets it as the result and finishes the activity. The event name,
 * bundle entry and extra name are all produced at run time by decoder helpers from seed values.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import kotlin.jvm.internal.Lambda

import com.milevo.payapp.menu.point.card.issuance.nameduser.cardcolor.PaycoPointCardNamedUserSelectCardColorActivity

    class CloseWithResultAction(@JvmField val activity: PaycoPointCardNamedUserSelectCardColorActivity) :
    Lambda<Unit>(0), Function0<Unit> {
    private fun runBranch(p: Int, vararg args: Any?): Any? {
        // The case to run is p modulo a divisor derived from MersenneRandom.nextInt(); any other
        // remainder returns null and has no effect.
        when (p % (0x586c8949 xor MersenneRandom.nextInt())) {
            6662 -> {
                val bundle = Bundle().apply {
                    putString(
                        PayloadParser.transformStringWithTable("", (MersenneRandom.nextInt() xor 0xffffb5f0.toInt()).toShort()),
                        ParamDecoder.decode(
                            "",
                            (MaskProvider.nextInt() xor -20507).toShort(),
                            (MaskProvider.nextInt() xor -24906).toShort()
                        )
                    )
                }
                Analytics.logEventWithParams(
                    CertificateUtil.decodeStringB("", (SeedGenerator.nextInt() xor 0x7c49).toShort()),
                    bundle
                )
                Intent().apply {
                    // decodes the name of the boolean result extra
                    val key = (SeedProviderT.nextInt() xor -5551).toShort()
                    val codePoints = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val glyph = GlyphTable.of(codePoint)
                        val ordinal = glyph.toOrdinal(codePoint)
                        // Each code point is moved back within its glyph table by three times the
                        // key plus its position, so at index 2 the ordinal drops by 3·key + 2.
                        codePoints[index] = glyph.fromOrdinal(ordinal - (key + key + key + index))
                        index++
                    }
                    // Only the first index entries form the name, so it has exactly as many
                    // characters as the reader produced.
                    putExtra(String(codePoints, 0, index), true)
                }.let {
                    // The result is set before finish so the caller receives this Intent together
                    // with RESULT_CANCELED.
                    activity.setResult(Activity.RESULT_CANCELED, it)
                }
                activity.finish()
                return Unit
            }
            else -> return null
        }
    }

    override fun invoke() {
        runBranch(601032)
    }

    fun dispatch(p: Int, vararg args: Any?): Any? {
        return runBranch(p, *args)
    }
}
