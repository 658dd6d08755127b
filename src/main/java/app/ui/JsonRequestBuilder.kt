/*
 * Builds an OkHttp request body from key-value pairs that the caller's block puts into a fresh
 * KeyValueStore, serialized as a JSON object under a media type computed at runtime.
 */
package app.ui

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/** JSON 바디 생성 */
object JsonRequestBuilder {
    @JvmStatic
    fun buildJsonBody(block: KeyValueStore<String, Any>.() -> Unit): RequestBody {
        val key = (PrimaryCipherKey.value() xor 0x521.inv()).toShort()
        val offset = (PrimaryCipherKey.value() xor 0x8ee.inv()).toShort()
        val chars = IntArray("".length)
        val reader = EncodedStringReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = GlyphCodec.of(codePoint)
            // Each decoded code point is lowered by the key plus its position and by the offset,
            // then re-encoded with the same codec.
            chars[index] = codec.encode(codec.decode(codePoint) - (key + index) - offset)
            index++
        }
        val mediaType = String(chars, 0, index).toMediaType()
        val json = KeyValueStore<String, Any>().apply(block)
        return JSONObject(json.entries).toString().toRequestBody(mediaType)
    }
}
