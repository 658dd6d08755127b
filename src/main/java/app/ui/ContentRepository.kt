/*
 * Sends a POST request carrying id, phone, amount, currency and one extra field, and suspends the
 * caller until the response handler resumes it. Each parameter name and the extra value are built
 * at runtime by the companion's per-code-point helper, using masks taken from seed providers. The
 * request gets an ApiCallContinuation holding the coroutine's continuation and a type token for
 * RetryPolicy2, then is executed.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.api.ApiUrlMethodType
import com.ixdatro.payco.api.ApiUrlV2
import java.util.HashMap
import kotlin.coroutines.suspendCoroutine

class ContentRepository : DefaultConstants2() {

    companion object {
        @JvmField
        val EMPTY_STRING: String = run {
            // The XOR result is cut to its low 16 bits and sign-extended, so a low half of 0x8000
            // yields -32768. Each code point then gains the mask XORed with its index.
            val mask = (ReflectionGuard.seed() xor 0x40e0).toShort().toInt()
            decodeString("") { value, index -> value + (mask xor index) }
        }

        // Decodes an obfuscated string literal code point by code point.
        private fun decodeString(encoded: String, transform: (Int, Int) -> Int): String {
            val codePoints = IntArray(encoded.length)
            val reader = CodePointIterator(encoded)
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.nextCodePoint()
                val codec = GlyphCodec.forCodePoint(codePoint)
                codePoints[index] = codec.fromValue(transform(codec.toValue(codePoint), index))
                index++
            }
            return String(codePoints, 0, index)
        }
    }

    /**
     * 서버 통신 기능
     */
    suspend fun postRequest(
        id: String?,
        phone: String?,
        currency: String?,
        amount: Long
    ): ApiResult12<ApiResponse3<RetryPolicy2>> {
        // suspendCoroutine returns only when the continuation handed to ApiCallContinuation below
        // is resumed; if that never happens, the caller stays suspended.
        return suspendCoroutine { continuation ->
            val params = HashMap<String, String?>()
            val idMask = (SeedProvider.seed() xor 0x4350).toShort().toInt()
            params.put(
                decodeString("") { value, index ->
                    value + ((idMask + idMask + index) xor KeyTable.VALUES[index % KeyTable.VALUES.size].toInt())
                }, id
            )
            val phoneMask = (QRCodeData.seed() xor 0xffff8caf.toInt()).toShort().toInt()
            params.put(
                decodeString("") { value, index ->
                    value - (phoneMask + phoneMask + index)
                }, phone
            )
            val amountMask = (SyncRunnable2.seed() xor 0x39ff).toShort().toInt()
            // The Long amount is sent as its decimal text, so 15000 becomes "15000".
            params.put(
                decodeString("") { value, index ->
                    value + (amountMask + index)
                }, amount.toString()
            )
            params.put(
                StringDecoder.decode(
                    "",
                    (ReflectionGuard.seed() xor 0x6a62).toShort()
                ), currency
            )
            val extraOffset = (OffsetProvider.seed() xor 0xffff850c.toInt()).toShort().toInt()
            val extraShift = (OffsetProvider.seed() xor 0xffffeba5.toInt()).toShort().toInt()
            // Both the key and the value of the fifth entry are derived here rather than passed in
            // by the caller.
            val extraKey = decodeString("") { value, index ->
                value - (extraOffset + index) + extraShift
            }
            val valueMask = (MaskProvider.seed() xor 0xffffd1ca.toInt()).toShort().toInt()
            val valueStep = (MaskProvider.seed() xor 0xffffdab7.toInt()).toShort().toInt()
            params.put(
                extraKey,
                decodeString("") { value, index ->
                    ((index * valueStep) xor valueMask) + value
                }
            )

            // An anonymous TypeToken subclass keeps the generic RetryPolicy2 type at runtime, so
            // the response can be parsed into it.
            val MethodType = object : TypeToken<RetryPolicy2>() {}.type

            val builder = RequestBuilder3().apply {
                reference = ApiUrlV2.POST_REQUEST.url
                requestParams = params
                setMethodType(ApiUrlMethodType.POST)
                val handlerBase = (ReflectionGuard.seed() xor 0x7bd0).toShort().toInt()
                val handlerStep = (ReflectionGuard.seed() xor 0x461).toShort().toInt()
                responseHandler = ApiCallContinuation(
                    decodeString("") { value, index ->
                        value + (KeyTable.VALUES[index % KeyTable.VALUES.size].toInt() xor
                                (handlerBase + handlerBase + index * handlerStep))
                    },
                    MethodType,
                    continuation
                )
            }
            // The call starts inside the suspendCoroutine block, so the handler already holds the
            // continuation before any reply can resume it.
            ApiRequest3(builder).execute()
        }
    }

}
