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
 
    public fun <R> getBody(): R? { 
        var result: R? = null 
        try {
            result = GsonBuilder().create().fromJson(launching, Any::class.java) as R? 
        } catch (e: java.lang.Exception) { 
            val messageKey = (sJ.lR() xor 8023).toShort()
            val messageCodes = IntArray("".length)
            val messageReader = iw("")
            var messageLength = 0
            while (messageReader.jjh()) {
                val codePoint = messageReader.Pjh()
                val glyph = gK.lR(codePoint)
                messageCodes[messageLength] = glyph.flh(glyph.slh(codePoint) - (messageKey + messageLength))
                messageLength++
            }
            val message = StringBuilder(String(messageCodes, 0, messageLength)).append(e.stackTrace).toString()
            val tagKey = (TJ.lR() xor 0xffffd53a.toInt()).toShort()
            val tagCodes = IntArray("".length)
            val tagReader = iw("")
            var tagLength = 0
            while (tagReader.jjh()) {
                val codePoint = tagReader.Pjh()
                val glyph = gK.lR(codePoint)
                val doubledKey = tagKey + tagKey
                val offset = doubledKey + tagKey
                tagCodes[tagLength] = glyph.flh(glyph.slh(codePoint) - (offset + tagLength))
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
        val reader = iw("")
        var length = 0
        while (reader.jjh()) {
            val codePoint = reader.Pjh()
            val glyph = gK.lR(codePoint)
            codes[length] = glyph.flh(glyph.slh(codePoint) - ((length * step) xor xorKey.toInt()))
            length++
        }
        return builder.append(String(codes, 0, length)).append(launching)
        .append(fCQ.Kl("", (QR.lR() xor -20494).toShort(), (QR.lR() xor -27642).toShort())).toString() 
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
