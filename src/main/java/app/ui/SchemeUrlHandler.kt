/*
 * Intercepts URLs with a custom prefix inside a WebView and reports the outcome to a hosting
 * screen of type ScreenCallback3. shouldOverrideUrl forwards to dispatch, which checks the prefix
 * and reads query parameters. It then calls onUriOpened or onResult on the screen. The state
 * parameter is checked against the clientState given at construction. Every literal key and
 * message is rebuilt at run time by a per-character loop driven by a seed value.
 */
package app.ui

import android.net.Uri
import android.webkit.WebView
import com.milevo.payapp.toast.logger.Log2

/**
 * Handles the app's custom scheme URLs loaded into a WebView and forwards them to the hosting screen.
 */
class SchemeUrlHandler(
    @JvmField val clientState: String
) : WebViewUrlHandler {

    companion object {
        const val RESERVED = 0
    }

    @JvmField
    val logTag: String

    /**
     * Each character's value is shifted by the seed xor its position, and GlyphCodec turns the
     * value back into a code point.
     */
    init {
        // The log tag is stored encoded and decoded on construction
        val tagSeed = (MaskSeed.value() xor 0x7edd).toShort()
        // The array is sized by the UTF-16 length, which is at least the code point count.
        // tagLength counts filled slots, so only those go into the string.
        val tagCodes = IntArray("".length)
        val tagReader = CodePointReader("")
        var tagLength = 0
        while (tagReader.hasMore()) {
            val codePoint = tagReader.nextCodePoint()
            val codec = GlyphCodec.of(codePoint)
            // At the third code point, tagLength is 2, so the value is raised by tagSeed xor 2.
            // This gives each position a different offset.
            tagCodes[tagLength] = codec.fromValue((tagSeed.toInt() xor tagLength) + codec.toValue(codePoint))
            tagLength++
        }
        logTag = String(tagCodes, 0, tagLength)
    }

    override fun shouldOverrideUrl(view: WebView, url: String): Boolean {
        return dispatch(485564, view, url) as Boolean
    }

    /**
     * Selects a branch by the remainder of i modulo a DispatchSeed-derived value. The URL branch
     * is an inline function applied to os[0] and os[1]. Any other remainder returns null.
     */
    fun dispatch(i: Int, vararg os: Any?): Any? { return when (i % (0x586c8949 xor DispatchSeed.value())) { 364 -> (fun(view: WebView, url: String): Boolean {
        val context = view.context
        var handled = false
        // The URL can only be handled when the WebView lives in a ScreenCallback3. Otherwise the
        // result stays false.
        if (context is ScreenCallback3) {
            // Custom scheme prefix
            val prefixSeed = (OffsetSeed.value() xor 0xdf5).toShort()
            val prefixCodes = IntArray("".length)
            val prefixReader = CodePointReader("")
            var prefixLength = 0
            while (prefixReader.hasMore()) {
                val codePoint = prefixReader.nextCodePoint()
                val codec = GlyphCodec.of(codePoint)
                prefixCodes[prefixLength] = codec.fromValue(prefixSeed.toInt() + prefixLength + codec.toValue(codePoint))
                prefixLength++
            }
            // URLs without the rebuilt prefix are left alone and return false. Uri.parse only runs
            // once the prefix matches.
            if (url.startsWith(String(prefixCodes, 0, prefixLength))) {
                val uri = Uri.parse(url)

                val openKeySeed = (PivotSeed.value() xor 0x797c).toShort()
                val openKeyCodes = IntArray("".length)
                val openKeyReader = CodePointReader("")
                var openKeyLength = 0
                while (openKeyReader.hasMore()) {
                    val codePoint = openKeyReader.nextCodePoint()
                    val codec = GlyphCodec.of(codePoint)
                    openKeyCodes[openKeyLength] = codec.fromValue(3 * openKeySeed.toInt() + openKeyLength + codec.toValue(codePoint))
                    openKeyLength++
                }
                val openParam = uri.getQueryParameter(String(openKeyCodes, 0, openKeyLength))
                // Once the prefix matches, the URL counts as handled whatever the parameters
                // contain, including the mismatch and missing-result paths below.
                handled = true

                if (openParam != null) {
                    val valueKeyShift = (BlendSeed.value() xor -29162).toShort()
                    val valueKeyOffset = (BlendSeed.value() xor -13139).toShort()
                    val valueKeyCodes = IntArray("".length)
                    val valueKeyReader = CodePointReader("")
                    var valueKeyLength = 0
                    while (valueKeyReader.hasMore()) {
                        val codePoint = valueKeyReader.nextCodePoint()
                        val codec = GlyphCodec.of(codePoint)
                        val shifted = codec.toValue(codePoint) - (valueKeyShift.toInt() + valueKeyLength)
                        valueKeyCodes[valueKeyLength] = codec.fromValue(shifted + valueKeyOffset.toInt())
                        valueKeyLength++
                    }
                    // If the second parameter is absent, a text from
                    // KeyedTextDecoder.decodePrimary is used in its place.
                    val openValue = uri.getQueryParameter(String(valueKeyCodes, 0, valueKeyLength))
                        ?: KeyedTextDecoder.decodePrimary("", (BaseSeed.value() xor 0x2935).toShort(), (BaseSeed.value() xor 0x1bc3).toShort())

                    val openLogSeed = (OffsetSeed.value() xor 0x4f32).toShort()
                    val openLogStep = (OffsetSeed.value() xor 0x2376).toShort()
                    val openLogCodes = IntArray("".length)
                    val openLogReader = CodePointReader("")
                    var openLogLength = 0
                    while (openLogReader.hasMore()) {
                        val codePoint = openLogReader.nextCodePoint()
                        val codec = GlyphCodec.of(codePoint)
                        // The key cycles through StringKeyTable.keys by position. With four keys,
                        // position 5 uses keys[1]. That key is xor-ed with position × step + seed
                        // before subtracting.
                        val key = StringKeyTable.keys[openLogLength % StringKeyTable.keys.size].toInt()
                        val mixed = openLogLength * openLogStep.toInt() + openLogSeed.toInt()
                        openLogCodes[openLogLength] = codec.fromValue(codec.toValue(codePoint) - (mixed xor key))
                        openLogLength++
                    }
                    Log2.e.printSend(logTag, String(openLogCodes, 0, openLogLength) + openValue)
                    // The open path goes straight to the screen and skips the state check
                    // entirely.
                    context.onUriOpened(uri, openValue)
                } else {
                    // Without the open parameter, the URL is treated as a returned response, and
                    // its state parameter is read first.
                    val stateValue = uri.getQueryParameter(IntMath.decode("", (SaltSeed.value() xor 0xffff9d9d.toInt()).toShort(), (SaltSeed.value() xor 0xffff84cd.toInt()).toShort()))
                    // The string comparison is null-aware, so a missing state parameter counts as
                    // a mismatch.
                    if (clientState != stateValue) {
                        // Returned state does not match the one this handler was created with
                        val mismatchSeed = (SaltSeed.value() xor 0xffff9845.toInt()).toShort()
                        val mismatchCodes = IntArray("".length)
                        val mismatchReader = CodePointReader("")
                        var mismatchLength = 0
                        while (mismatchReader.hasMore()) {
                            val codePoint = mismatchReader.nextCodePoint()
                            val codec = GlyphCodec.of(codePoint)
                            mismatchCodes[mismatchLength] = codec.fromValue(codec.toValue(codePoint) - (mismatchSeed.toInt() xor mismatchLength))
                            mismatchLength++
                        }
                        val mismatchPrefix = String(mismatchCodes, 0, mismatchLength)
                        // The log shows both the expected and received state values.
                        Log2.e.print(logTag, mismatchPrefix + clientState + IntMath.decode("", (SaltSeed.value() xor -9691).toShort(), (SaltSeed.value() xor -3382).toShort()) + stateValue)

                        val failureSeed = (MaskSeed.value() xor 0x4c96).toShort()
                        val failureCodes = IntArray("".length)
                        val failureReader = CodePointReader("")
                        var failureLength = 0
                        while (failureReader.hasMore()) {
                            val codePoint = failureReader.nextCodePoint()
                            val codec = GlyphCodec.of(codePoint)
                            val key = StringKeyTable.keys[failureLength % StringKeyTable.keys.size].toInt()
                            val mixed = failureSeed.toInt() + failureLength
                            failureCodes[failureLength] = codec.fromValue(codec.toValue(codePoint) - (mixed xor key))
                            failureLength++
                        }
                        // On a mismatch, the screen receives onUriOpened with a fixed failure
                        // text, not a result.
                        context.onUriOpened(uri, String(failureCodes, 0, failureLength))
                    } else {
                        val resultKeySeed = (BaseSeed.value() xor 0xa40).toShort()
                        val resultValue = uri.getQueryParameter(KeyedTextDecoder.decodeSecondary("", resultKeySeed, (BaseSeed.value() xor 0x1d86).toShort()))
                        // Both null and blank-only values count as missing.
                        if (!resultValue.isNullOrBlank()) {
                            // The second argument is another query parameter, passed on even when
                            // it is null.
                            context.onResult(resultValue, uri.getQueryParameter(IntMath.decode("", (OffsetSeed.value() xor 0x66c4).toShort())))
                        } else {
                            val missingSeed = (OffsetSeed.value() xor 0x7574).toShort()
                            val missingCodes = IntArray("".length)
                            val missingReader = CodePointReader("")
                            var missingLength = 0
                            while (missingReader.hasMore()) {
                                val codePoint = missingReader.nextCodePoint()
                                val codec = GlyphCodec.of(codePoint)
                                missingCodes[missingLength] = codec.fromValue(codec.toValue(codePoint) - (3 * missingSeed.toInt() + missingLength))
                                missingLength++
                            }
                            Log2.e.printSend(logTag, String(missingCodes, 0, missingLength) + url)
                            // A matching state with no result parameter logs the full URL. It then
                            // reports onUriOpened with a text from MaskedTextDecoder.
                            context.onUriOpened(uri, MaskedTextDecoder.decode("", (ShiftSeed.value() xor -27722).toShort()))
                        }
                    }
                }
            }
        }
        // This is true only when the context was a ScreenCallback3 and the URL had the prefix.
        return handled
    })((os[0] as WebView), (os[1] as String)) else -> null } }
}
