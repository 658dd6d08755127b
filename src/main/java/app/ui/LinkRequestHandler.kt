/*
 * Logs an incoming link value inside a runtime-built message and tag, then routes it to the
 * partner view model. A value equal to a decoded token reloads the partners. Any other value
 * starts a swap from that value.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2

class LinkRequestHandler(
    val host: PointSwapImportFragment,
) : (String?) -> Unit {
    override fun invoke(value: String?) {
        handleLinkRequest(value)
    }

    private fun handleLinkRequest(value: String?) {
        val prefixSeed = DispatchSeed.get()
        // The decoded prefix comes first, then the raw value; a null value is appended as the text
        // "null".
        val messageBuilder = StringBuilder(
            MessageCodec.decode(
                "",
                (prefixSeed xor 0x1acf).inv().toShort(),
                (DispatchSeed.get() xor 0xd6a8).toShort()
            )
        ).append(value)

        // Message suffix, decoded at runtime
        val suffixSalt = (DispatchSeed.get() xor 0x521).toShort()
        val suffixCodes = IntArray("".length)
        val suffixReader = CodePointReader("")
        var suffixIndex = 0
        while (suffixReader.hasNext()) {
            val codePoint = suffixReader.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            // The suffix shift depends only on suffixSalt xor the position index.
            suffixCodes[suffixIndex] = codec.fromOffset((suffixSalt.toInt() xor suffixIndex) + codec.toOffset(codePoint))
            suffixIndex++
        }
        val message = messageBuilder.append(String(suffixCodes, 0, suffixIndex)).toString()

        // Log tag, decoded at runtime
        val tagStep = (DispatchSeed.get() xor 0x4503).inv().toShort()
        val tagCodes = IntArray("".length)
        val tagReader = CodePointReader("")
        var tagIndex = 0
        while (tagReader.hasNext()) {
            val codePoint = tagReader.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            val offset = codec.toOffset(codePoint)
            val key = KeyTable.values[tagIndex % KeyTable.values.size]
            // Each tag code point mixes a cycling KeyTable entry with 2 * tagStep + tagIndex.
            val mixed = key.toInt() xor (tagStep + tagStep + tagIndex)
            tagCodes[tagIndex] = codec.fromOffset(mixed + offset)
            tagIndex++
        }
        val tag = String(tagCodes, 0, tagIndex)

        Log2.d.print(tag, message)
        // The token check runs before the !! below, so a matching value returns early.
        if (value == TokenCodec.decode("", (DispatchSeed.get() xor 0x93c9).toShort())) {
            host.partnerViewModel.reloadPartners()
            return
        }
        // A null value that does not match the token throws NullPointerException here.
        host.partnerViewModel.startSwapFrom(value!!)
    }
}
