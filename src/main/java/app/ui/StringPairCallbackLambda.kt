/*
 * Builds the prefix again on every invoke, then calls onResult once with the URL first and the
 * prefixed text second.
 */
package app.ui

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Passes the link's [PopupLink.linkUrl] and its [PopupLink.text], with a decoded prefix
 * in front of the text, to [onResult].
 */
class StringPairCallbackLambda(
    val onResult: (String, String) -> Unit,
    val pair: PopupLink,
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        // Both keys are read from DispatchSeed.value() at call time, so the prefix depends on that
        // runtime value.
        val baseKey = (DispatchSeed.value() xor 0x1dab).toShort()
        val offsetKey = (DispatchSeed.value() xor 0x2a06).toShort()
        val codes = IntArray("".length)
        val iterator = CodePointIterator("")
        var count = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val codec = CodePointCodec.of(codePoint)
            // Each decoded code point is shifted by baseKey plus offsetKey plus its index, so
            // index 2 is shifted 2 more than index 0.
            codes[count] = codec.encode(baseKey + count + codec.decode(codePoint) + offsetKey)
            count++
        }
        val prefix = String(codes, 0, count)
        onResult(pair.linkUrl, StringBuilder(prefix).append(pair.text).toString())
    }
}
