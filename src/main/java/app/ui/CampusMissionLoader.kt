/*
 * Turns a received ApiResponse3 into a CampusMissionState event on the given view model, after
 * logging a tag and a message that it rebuilds from encoded text. load derives a 16-bit key from
 * each seed source and passes every code point of the encoded text through its GlyphCodec, shifted
 * by that key and the character's index. It then prints both rebuilt strings with Log2.d and emits
 * the state.
 */
package app.ui

import com.milevo.payapp.menu.campus.models.CampusMissionResult
import com.milevo.payapp.toast.logger.Log2

class CampusMissionLoader(private val viewModel: PointFamilyInputViewModel) {
    suspend fun load(receivedData: ApiResponse3) {
        // Log tag and message are stored encoded and decoded at run time
        val tagSeed = SeedSource.value()
        // The key keeps seed bits under one fixed mask, adds inverted seed bits under a second
        // mask, and is cut to a Short.
        val tagKey = ((-32416).inv() and tagSeed or (tagSeed.inv() and 0x7e9f.inv())).toShort()
        val tagCodePoints = IntArray("".length)
        val tagReader = EncodedTextReader("")
        var tagLength = 0
        while (tagReader.hasNext()) {
            val codePoint = tagReader.next()
            val codec = GlyphCodec.of(codePoint)
            // Each code point is decoded, offset by the key XOR its index, and re-encoded with the
            // same codec.
            tagCodePoints[tagLength] = codec.encode((tagKey.toInt() xor tagLength) + codec.decode(codePoint))
            tagLength++
        }
        val messageSeed = SaltSource.value()
        val messageKey = ((-28422).inv() and messageSeed or (messageSeed.inv() and 0x6f05.inv())).toShort()
        val messageCodePoints = IntArray("".length)
        val messageReader = EncodedTextReader("")
        var messageLength = 0
        while (messageReader.hasNext()) {
            val codePoint = messageReader.next()
            val codec = GlyphCodec.of(codePoint)
            // Message characters cycle through KeyTable.keys by index, and each entry is XORed
            // with twice the message key plus the index.
            val tableKey = KeyTable.keys[messageLength % KeyTable.keys.size]
            messageCodePoints[messageLength] =
                codec.encode((tableKey.toInt() xor (messageKey + messageKey + messageLength)) + codec.decode(codePoint))
            messageLength++
        }
        Log2.d.print(
            tag = String(tagCodePoints, 0, tagLength),
            message = String(messageCodePoints, 0, messageLength)
        )
        // A missing title or banner list falls back to an empty string or list, so neither field
        // is null in the emitted result.
        viewModel.mutableEvents.emit(
            CampusMissionState(
                result = CampusMissionResult(
                    title = receivedData.result?.header?.title ?: "",
                    banners = receivedData.result?.banners ?: emptyList()
                )
            )
        )
    }
}
