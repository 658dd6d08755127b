/*
 * A suspend block that builds a relay parameter by shifting each code point of an embedded string,
 * then requests a relay certificate with it and the relay URL. It then reports success with a
 * second decoded text or, on ResponseException, a parse error result.
 */
package app.ui

import com.ellazo.android.util.certcopy.HTTPSRequest
import com.ellazo.android.util.certcopy.ResponseException
import kotlinx.coroutines.CoroutineScope

class RelayCertFetcher(private val relayUrl: String) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Decodes the first argument of the relay request.
        val relayKey = (SecureSeed.randomInt() xor 0x1193).toShort()
        val relayCodes = IntArray("".length)
        val relayReader = CodePointReader("")
        var relayLength = 0
        while (relayReader.hasNext()) {
            val codePoint = relayReader.next()
            val codec = GlyphCodec.of(codePoint)
            // Each code point is shifted by twice the seed-derived key plus its position, so index
            // 2 with key 5 adds 12.
            val shift = relayKey + relayKey + relayLength
            relayCodes[relayLength] = codec.fromCode(shift + codec.toCode(codePoint))
            relayLength++
        }
        val relayParam = String(relayCodes, 0, relayLength)
        return try {
            HTTPSRequest.getInstance().reqRelayCert(relayParam, relayUrl)
            val results = SafeDiagnosticHelper.fromSuccess
            // Decodes the text handed to the success result.
            val messageKey = (SeedProviderH.getIntValue() xor 0x4ea7).toShort()
            val messageStep = (SeedProviderH.getIntValue() xor 0x2f7c).toShort()
            val messageCodes = IntArray("".length)
            val messageReader = CodePointReader("")
            var messageLength = 0
            while (messageReader.hasNext()) {
                val codePoint = messageReader.next()
                val codec = GlyphCodec.of(codePoint)
                // Here the shift is the key XORed with position times step: key 6, step 3 and
                // index 1 give 6 xor 3 = 5, which is subtracted from the code.
                val shift = messageKey.toInt() xor (messageLength * messageStep)
                messageCodes[messageLength] = codec.fromCode(codec.toCode(codePoint) - shift)
                messageLength++
            }
            results.success(String(messageCodes, 0, messageLength))
        } catch (e: ResponseException) {
            SafeDiagnosticHelper.fromSuccess.parseError()
        }
    }
}
