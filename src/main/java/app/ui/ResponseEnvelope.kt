/*
 * Gson-mapped response pairing a typed header with a raw JSON string in launching. getBody()
 * parses that string on demand, returning null and logging at debug level when parsing throws;
 * toString() joins both fields between built separators; copyWithDefaults() rebuilds an envelope,
 * keeping any field not overridden.
 */
package app.ui

import android.util.Log
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

public data class ResponseEnvelope<T>( 
    @JvmField
    @SerializedName("header") 
    public val header: ApiResult19<T>, 
    @JvmField
    @SerializedName("launching") 
    public val launching: String 
) { 
    public fun getHeader(): ApiResult19<T> { 
        return header 
    } 
 
    public fun getLaunching(): String { 
        return launching 
    } 
 
    public fun getHeaderValue(): ApiResult19<T> { 
        return header 
    } 
 
    /**
     * Parsing targets Any, so Gson yields its default shapes (maps, lists, strings, doubles); the
     * cast to R is unchecked under erasure, so a wrong R fails only where the caller uses the
     * value.
     */
    public fun <R> getBody(): R? { 
        var result: R? = null 
        try {
            result = GsonBuilder().create().fromJson(launching, Any::class.java) as R? 
        } catch (e: java.lang.Exception) { 
            val messageKey = (QR.lR() xor 8023).toShort()
            val messageCodes = IntArray("".length)
            val messageReader = CodePointIterator("")
            var messageLength = 0
            while (messageReader.hasNext()) {
                val codePoint = messageReader.next()
                val glyph = CharCodec.of(codePoint)
                // Each code drops by key plus index; with key 5 at index 2 it drops by 7.
                messageCodes[messageLength] = glyph.fromCode(glyph.toCode(codePoint) - (messageKey + messageLength))
                messageLength++
            }
            val message = StringBuilder(String(messageCodes, 0, messageLength)).append(e.stackTrace).toString()
            val tagKey = (TJ.lR() xor 0xffffd53a.toInt()).toShort()
            val tagCodes = IntArray("".length)
            val tagReader = CodePointIterator("")
            var tagLength = 0
            while (tagReader.hasNext()) {
                val codePoint = tagReader.next()
                val glyph = CharCodec.of(codePoint)
                val doubledKey = tagKey + tagKey
                val offset = doubledKey + tagKey
                // Here the offset is three times the key plus the index: key 2 at index 1 gives 7.
                tagCodes[tagLength] = glyph.fromCode(glyph.toCode(codePoint) - (offset + tagLength))
                tagLength++
            }
            Log.d(String(tagCodes, 0, tagLength), message)
        } 
        return result 
    } 
 
    override fun toString(): String { 
        val builder = StringBuilder(HCQ.QR("", (QR.lR() xor 0xffffa039.toInt()).toShort())).append(header)
        val xorKey = (TJ.lR() xor -18158).toShort()
        val step = (TJ.lR() xor -32071).toShort()
        val codes = IntArray("".length)
        val reader = CodePointIterator("")
        var length = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val glyph = CharCodec.of(codePoint)
            // Offset is index times step, xored with the key: index 2, step 3, key 1 gives 6 xor 1
            // = 7.
            codes[length] = glyph.fromCode(glyph.toCode(codePoint) - ((length * step) xor xorKey.toInt()))
            length++
        }
        return builder.append(String(codes, 0, length)).append(launching)
        .append(IntMath.decode("", (QR.lR() xor -20494).toShort(), (QR.lR() xor -27642).toShort())).toString() 
    } 
 
    public companion object { 
        public fun <R: Any?> copyWithDefaults( 
            responseEnvelope: ResponseEnvelope<R>, 
            header: ApiResult19<R> = responseEnvelope.header, 
            launching: String = responseEnvelope.launching 
        ): ResponseEnvelope<R> { 
            return ResponseEnvelope(header, launching) 
        } 
    } 
}
