/*
 * Turns a callback-style GET request for a PointCollection into a suspending call by wrapping it
 * in suspendCoroutine. loadPoints and reloadPoints both build a one-entry parameter map whose key
 * and value come from runtime decoders, target the same ApiUrlV2 reference, and hand the
 * continuation to ApiResponseCallback. The caller stays suspended until that callback resumes the
 * continuation. The two methods differ only in the type token class and the decoders they use. The
 * companion holds a label string built by the same kind of decoding loop.
 */
package app.ui

import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.menu.main.v5.services.point.data.PointCollection
import com.ixdatro.payco.api.ApiUrlV2
import kotlin.coroutines.suspendCoroutine

class PointRepository : DefaultConstants2() {

    companion object {
        @JvmField
        val label: String = run {
            // decodes the obfuscated string at runtime
            val key = (BaseKeySource.value() xor 0xf43a).toShort().toInt()
            // Sized by char count; a string never has more code points than chars, so index stays
            // in bounds and only the first index entries are used below.
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val mapper = CharMapper.of(codePoint)
                // Each code point is shifted back within its mapper's index space by the key XORed
                // with its position, so equal characters at different positions decode
                // differently.
                codes[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (key xor index))
                index++
            }
            String(codes, 0, index)
        }
    }

    suspend fun loadPoints(): ApiResult12<PointCollection> {
        return suspendCoroutine { continuation ->
            val type = PointCollectionTypeToken().type
            // The map holds a single entry whose key and value are both decoded at call time.
            val requestParams = hashMapOf(
                SingleKeyDecoder.decodeVariant("", (BaseKeySource.value() xor 0xf78e).toShort()) to PairKeyDecoder.decode(
                    "",
                    (AuxiliaryKeySource.value() xor 0x5107).toShort(),
                    (AuxiliaryKeySource.value() xor 0x79af).toShort()
                )
            )
            // The request is built and executed inside the suspendCoroutine block, so it starts
            // only after the continuation exists.
            ApiRequest3(
                RequestBuilder3().apply {
                    reference = ApiUrlV2.Ji.tJk()
                    setMethodType(ApiUrlMethodType.GET)
                    params = requestParams
                    responseHandler = ApiResponseCallback(
                        run {
                            // decodes the obfuscated string at runtime
                            val key = (SecondaryKeySource.value() xor 0xaff2).toShort().toInt()
                            val codes = IntArray("".length)
                            val iterator = CodePointIterator("")
                            var index = 0
                            while (iterator.hasNext()) {
                                val codePoint = iterator.next()
                                val mapper = CharMapper.of(codePoint)
                                // This loop subtracts key plus position, where the companion's
                                // loop subtracts key XOR position.
                                codes[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (key + index))
                                index++
                            }
                            String(codes, 0, index)
                        }, type, continuation
                    )
                }
            ).execute()
        }
    }

    /**
     * Uses the same endpoint and GET method as loadPoints, with a different type token class and
     * different decoders for the parameter and the handler string.
     */
    suspend fun reloadPoints(): ApiResult12<PointCollection> {
        return suspendCoroutine { continuation ->
            val type = PointCollectionTypeToken5().type

            val requestParams = hashMapOf(
                OffsetDecoder.decode("", (PrimaryKeySource.value() xor 0x4cb6).toShort()) to DualKeyDecoder.decode(
                    "",
                    (ExtraKeySource.value() xor 0x4743).toShort(),
                    (ExtraKeySource.value() xor 0x5c1c).toShort()
                )
            )
            ApiRequest3(
                RequestBuilder3().apply {
                    reference = ApiUrlV2.Ji.tJk()
                    setMethodType(ApiUrlMethodType.GET)
                    params = requestParams
                    responseHandler = ApiResponseCallback(
                        TwinKeyDecoder.decode(
                            "",
                            (ExtraKeySource.value() xor 0x372f).toShort(),
                            (ExtraKeySource.value() xor 0x5274).toShort()
                        ), type, continuation
                    )
                }
            ).execute()
        }
    }
}
