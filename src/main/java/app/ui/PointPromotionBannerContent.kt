/*
 * Builds a sample PointPromotionBanner from strings decoded at runtime and renders it through
 * PointPromotionBannerItems.PointPromotionBannerItem with a shared click handler. The render,
 * invoke and dispatch methods all go through handle, and the remainder of the selector against a
 * divisor computed by DispatchKey.resolve() picks one of two branches. Both branches do the same
 * job (skip check, optional trace, decode strings, build the banner, render, close the trace), and
 * only the decoders and key sources differ. Branch 6664 returns Unit, while branch 1 and unmatched
 * selectors return null.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.milevo.payapp.menu.main.v5.services.point.data.PointPromotionBanner
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Two-argument lambda that takes a Composer and an Int of change flags, the shape Compose uses for
 * composable content lambdas.
 */
class PointPromotionBannerContent : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    // Picks the entry point for a selector; the divisor is resolved at runtime.
    private fun handle(selector: Int, vararg args: Any?): Any? {
        // Only branch 6664 assigns Unit, so branch 1 leaves this null and the method returns null
        // after rendering.
        var result: Unit? = null
        // The divisor is computed again on every call, and Kotlin's % takes the sign of the
        // dividend, so the positive selectors used here give a non-negative remainder. A zero
        // divisor would throw ArithmeticException.
        when (selector % (0x586c8949 xor DispatchKey.resolve())) {
            1 -> {
                // The casts require a Composer and a boxed Int and throw ClassCastException
                // otherwise, while branch 6664 accepts any Number for the flags.
                val composer = args[0] as Composer
                val changed = args[1] as Int
                // Masking with 11 keeps bits 0, 1 and 3, and the lambda skips only when the result
                // is exactly 2 and the composer allows skipping. For example, flags 2 give 2 and
                // skip, while flags 3 give 3 and flags 10 give 10, and both render.
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The trace start runs only while tracing is active, and the check at the end
                    // of the branch must mirror it so every start is paired with traceEventEnd.
                    if (isTraceInProgress()) {
                        val traceKey = TraceKey.obtain()
                        traceEventStart(-388549946, changed, -1, TextCipher.reveal("", (traceKey xor 365).toShort()))
                    }
                    val firstExample = StringUnmasker.unmask("", (PcgRandom.seedInt() xor -11612).toShort())
                    // Each block rebuilds a string code point by code point.
                    val secondExample = run {
                        // Both values are cut to Short, so only the low 16 bits of the hash
                        // survive. The per-position offset is key xor (count * step), which is key
                        // at count 0 and key xor step at count 1.
                        val key = (RegisterBank.computeIntHash() xor 16370).toShort()
                        val step = (RegisterBank.computeIntHash() xor 0x5f86).toShort()
                        // The buffer is sized by char length, which is never less than the code
                        // point count, so writes stay in bounds. String(codes, 0, count) then uses
                        // only the filled slots.
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var count = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.nextCodePoint()
                            val codec = CharCodec.forCode(codePoint)
                            // Each code point is turned into a number, shifted down by the
                            // position offset, and turned back with the same codec.
                            codes[count] = codec.fromValue(codec.toValue(codePoint) - (key.toInt() xor (count * step)))
                            count++
                        }
                        String(codes, 0, count)
                    }
                    // The list keeps firstExample before secondExample.
                    val exampleTexts = listOf(firstExample, secondExample)
                    // The two keys come from separate seedInt() calls, each xored with its own
                    // constant and cut to Short.
                    val couponRewardCode = DualKeyDecoder.decode(
                        "",
                        (PcgRandom.seedInt() xor -15991).toShort(),
                        (PcgRandom.seedInt() xor -16419).toShort()
                    )
                    val couponExpiredDate = run {
                        val key = (RandomGenerator.getSeedInt() xor -12117).toShort()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var count = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.nextCodePoint()
                            val codec = CharCodec.forCode(codePoint)
                            // This block adds count xor key, so the offset changes with each
                            // position and no step value is used.
                            codes[count] = codec.fromValue(codec.toValue(codePoint) + (count xor key.toInt()))
                            count++
                        }
                        String(codes, 0, count)
                    }
                    val imageUrl = run {
                        val key = (SeedProviderT.seed() xor 925).toShort()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var count = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.nextCodePoint()
                            val codec = CharCodec.forCode(codePoint)
                            // Table entries repeat every ShortTable.values.size positions, so an
                            // empty table would make the modulo throw. Short + Short widens to
                            // Int, so key + key is not wrapped back to 16 bits; for example, key
                            // 20000 gives 40000.
                            val mix = ShortTable.values[count % ShortTable.values.size].toInt() xor (key + key + count)
                            codes[count] = codec.fromValue(codec.toValue(codePoint) + mix)
                            count++
                        }
                        String(codes, 0, count)
                    }
                    val text = run {
                        val key = (RegisterBank.computeIntHash() xor 21593).toShort()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var count = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.nextCodePoint()
                            val codec = CharCodec.forCode(codePoint)
                            // This subtracts twice the key plus the position, which is the same
                            // base term that the imageUrl block mixes with a table entry.
                            codes[count] = codec.fromValue(codec.toValue(codePoint) - (key + key + count))
                            count++
                        }
                        String(codes, 0, count)
                    }
                    val linkUrl = ShortKeyDecoder.decode("", (RandomGenerator.getSeedInt() xor -5456).toShort())
                    // The arguments are positional, so their order must match the
                    // PointPromotionBanner constructor. The exampleTexts list is passed as a
                    // single argument.
                    val bannerItem = PointPromotionBanner(
                        "",
                        imageUrl,
                        text,
                        linkUrl,
                        couponRewardCode,
                        exampleTexts,
                        couponExpiredDate
                    )
                    // ClickHandlerLambda2.INSTANCE is shared rather than created on each
                    // recomposition, and 56 is passed as the callee's change flags.
                    PointPromotionBannerItems.PointPromotionBannerItem(bannerItem, ClickHandlerLambda2.INSTANCE, composer, 56)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            // This branch builds the same banner as branch 1, but with different decoders and key
            // sources for each field.
            6664 -> {
                val composer = args[0] as Composer
                val changed = (args[1] as Number).toInt()
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        // The trace name is decoded inline only while tracing is on, so the decode
                        // is skipped otherwise. Its offset key xor (count * step) is added, while
                        // secondExample in branch 1 subtracts the same form.
                        val key = (RegisterBank.computeIntHash() xor 5593).toShort()
                        val step = (RegisterBank.computeIntHash() xor 17495).toShort()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var count = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.nextCodePoint()
                            val codec = CharCodec.forCode(codePoint)
                            codes[count] = codec.fromValue(codec.toValue(codePoint) + (key.toInt() xor (count * step)))
                            count++
                        }
                        traceEventStart(-388549946, changed, -1, String(codes, 0, count))
                    }
                    // Both keys come from SeedProviderT.seed(), each xored with a different
                    // constant.
                    val firstExample = PairedKeyDecoder.decode(
                        "",
                        (SeedProviderT.seed() xor 20107).toShort(),
                        (SeedProviderT.seed() xor 1747).toShort()
                    )
                    val secondExample = run {
                        val key = (CipherSeed.fetch() xor -26286).toShort()
                        val step = (CipherSeed.fetch() xor -27810).toShort()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var count = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.nextCodePoint()
                            val codec = CharCodec.forCode(codePoint)
                            // The term 2 * key + count * step is xored with a cycled table entry
                            // before it is added to the code point.
                            val mix = (key + key + count * step) xor ShortTable.values[count % ShortTable.values.size].toInt()
                            codes[count] = codec.fromValue(mix + codec.toValue(codePoint))
                            count++
                        }
                        String(codes, 0, count)
                    }
                    val exampleTexts = listOf(firstExample, secondExample)
                    val couponRewardCode = MaskedTextDecoder.decode("", (PcgRandom.seedInt() xor -10896).toShort())
                    val couponExpiredDate = TwinKeyDecoder.decode(
                        "",
                        (SeedGenerator.getCachedInt() xor 3952).toShort(),
                        (SeedGenerator.getCachedInt() xor 0x6f97).toShort()
                    )
                    val imageUrl = run {
                        val key = (RandomGenerator.getSeedInt() xor -2623).toShort()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var count = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.nextCodePoint()
                            val codec = CharCodec.forCode(codePoint)
                            // The table entry is xored with key + count and then subtracted, which
                            // reverses the sign used by the imageUrl block in branch 1.
                            val mix = ShortTable.values[count % ShortTable.values.size].toInt() xor (key + count)
                            codes[count] = codec.fromValue(codec.toValue(codePoint) - mix)
                            count++
                        }
                        String(codes, 0, count)
                    }
                    val text = run {
                        val offset = (PcgRandom.seedInt() xor -18515).toShort()
                        val shift = (PcgRandom.seedInt() xor -11234).toShort()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var count = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.nextCodePoint()
                            val codec = CharCodec.forCode(codePoint)
                            // The offset grows with position: at count 3 it adds offset + 3 -
                            // shift.
                            codes[count] = codec.fromValue(codec.toValue(codePoint) + (offset + count) - shift)
                            count++
                        }
                        String(codes, 0, count)
                    }
                    val linkUrl = run {
                        val key = (SeedGenerator.getCachedInt() xor 21449).toShort()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var count = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.nextCodePoint()
                            val codec = CharCodec.forCode(codePoint)
                            // This subtracts key + count, a single-key form without the doubling
                            // used elsewhere.
                            codes[count] = codec.fromValue(codec.toValue(codePoint) - (key + count))
                            count++
                        }
                        String(codes, 0, count)
                    }
                    val bannerItem = PointPromotionBanner(
                        "",
                        imageUrl,
                        text,
                        linkUrl,
                        couponRewardCode,
                        exampleTexts,
                        couponExpiredDate
                    )
                    PointPromotionBannerItems.PointPromotionBannerItem(bannerItem, ClickHandlerLambda2.INSTANCE, composer, 56)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                // Setting Unit here is what makes this branch return a non-null value.
                result = Unit
            }
            else -> return null
        }
        return result
    }

    /**
     * Compose-facing entry point that sends a fixed selector and drops the result of handle.
     */
    fun render(composer: Composer, changed: Int) {
        handle(545851, composer, changed)
    }

    /**
     * Function2 entry point whose untyped arguments are cast inside the chosen branch, so wrong
     * types throw ClassCastException there.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return handle(661684, p1, p2)
    }

    /**
     * Passes any selector straight through, so the caller decides which branch, if any, runs.
     */
    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return handle(selector, *args)
    }

    companion object {
        @JvmField
        val INSTANCE = PointPromotionBannerContent()
    }
}
