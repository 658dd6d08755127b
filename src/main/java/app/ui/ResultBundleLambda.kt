/*
 * Builds a bundle with two string entries: a decoded value under a decoded key, and the phone
 * under another decoded key. It then posts the bundle as a named event, followed by the shared
 * default event.
 */
package app.ui

import android.os.Bundle

class ResultBundleLambda(private val navigator: ActionHandler) : (String) -> Unit {
    override fun invoke(phone: String) {
        val bundle = Bundle()

        // Decode the first bundle key
        val mask = (PcgRandom.seedInt() xor 0x9971).toShort()
        val encoded = ""
        val codes = IntArray(encoded.length)
        val cursor = CharCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val c = cursor.next()
            val codec = CharCodec.of(c)
            // Each character is shifted up by three times the mask plus its position in the
            // string.
            val offset = mask + mask + mask + index
            codes[index] = codec.fromCode(offset + codec.toCode(c))
            index++
        }
        val firstKey = String(codes, 0, index)
        bundle.putString(
            firstKey,
            StringCodec.decode(
                "",
                (RandomGenerator.getSeedInt() xor 0xa61e).toShort(),
                (RandomGenerator.getSeedInt() xor 0x9d3b).toShort()
            )
        )
        bundle.putString(
            TextDecoder.unscramble(
                "",
                (SeedGenerator.getCachedInt() xor 0x3f64).toShort(),
                (SeedGenerator.getCachedInt() xor 0x7794).toShort()
            ),
            phone
        )

        val eventName = StringCodec.unscramble(
            "",
            (SeedProvider.nextSeed() xor 0xdc83).toShort(),
            (SeedProvider.nextSeed() xor 0xa6d8).toShort()
        )
        // Every call sends two events, the named bundle event and then the shared default
        // instance.
        navigator.postEvent(BundleEvent(eventName, bundle))
        navigator.postEvent(DefaultEventSingleton.instance)
    }
}
