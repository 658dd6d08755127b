/*
 * Suspends the caller until a GET request to the point collection URL completes.
 * fetchPointCollection hands its continuation to the selector switch. The switch fills one query
 * parameter whose name and value are restored at run time, configures a RequestBuilder3, attaches
 * an ApiResponseCallback carrying a restored tag and the PointCollection response type, and starts
 * ApiRequest3. If the remainder does not land on case 1, no request is built and nothing here
 * resumes the continuation.
 */
package app.ui

import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.menu.main.v5.services.point.data.PointCollection
import com.ixdatro.payco.api.ApiUrlV2
import java.lang.reflect.Type
import java.util.HashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

/**
 * 포인트 모으기 목록을 가져오는 API를 호출한다.
 */
class PointCollectionFetcher2 : DefaultConstants2() {

    /**
     * The function returns whatever ApiResult12 the callback attached to the request resumes it
     * with.
     */
    suspend fun fetchPointCollection(): ApiResult12<PointCollection> =
        suspendCoroutine { continuation -> dispatchFetch(715671, continuation) }

    @Suppress("UNCHECKED_CAST")
    private fun dispatchFetch(selector: Int, vararg args: Any?): Any? {
        return when (selector % (0x586c8949 xor MersenneRandom.nextInt())) {
            1 -> {
                val continuation = args[0] as Continuation<ApiResult12<PointCollection>>
                // The type comes from PointCollectionTypeToken and is given to the callback as the
                // response protocol class.
                val stringType: Type = PointCollectionTypeToken().type
                val params: MutableMap<String, String> = HashMap()
                // 요청 파라미터 이름을 런타임에 복원한다.
                val keySeedA = SaltTable.nextInt()
                // keyShiftA is keySeedA xor the constant, narrowed to Short.
                val keyShiftA = ((keySeedA or 0xffff9890.toInt()) and (keySeedA.inv() or (-26480).inv())).toShort()
                val keySeedB = SaltTable.nextInt()
                val keyShiftB = (((-19152).inv() and keySeedB) or (keySeedB.inv() and 0x4acf.inv())).toShort()
                val keyCodes = IntArray("".length)
                val keyCursor = CharCursor("")
                var keyLength = 0
                while (keyCursor.hasMore()) {
                    val ch = keyCursor.nextChar()
                    val codec = GlyphCodec.of(ch)
                    val code = codec.toCode(ch)
                    // Each code is shifted by the table key xor (twice keyShiftA plus the index
                    // times keyShiftB).
                    keyCodes[keyLength] = codec.fromCode(
                        (KeyStream.table[keyLength % KeyStream.table.size].toInt() xor
                                (keyShiftA + keyShiftA + keyLength * keyShiftB)) + code
                    )
                    // The carry loop adds 1 to keyLength bitwise, which advances both the output
                    // slot and the key position.
                    var carry = 1
                    while (carry != 0) {
                        val sum = keyLength xor carry
                        carry = (keyLength and carry) shl 1
                        keyLength = sum
                    }
                }
                val key = String(keyCodes, 0, keyLength)
                // The value is restored by ValueDecoder using a Short derived from SeedProviderW.
                params[key] = ValueDecoder.decode("", (SeedProviderW.nextInt() xor 0x3384).toShort())
                val requestBuilder = RequestBuilder3()
                requestBuilder.apiUrl = ApiUrlV2.POINT_COLLECTION.url
                requestBuilder.setApiUrlMethod(ApiUrlMethodType.GET)
                requestBuilder.params = params
                val tagSeedA = MersenneRandom.nextInt()
                val tagShiftA = ((tagSeedA or 0xffffc39d.toInt()) and (tagSeedA.inv() or (-15459).inv())).toShort()
                val tagSeedB = MersenneRandom.nextInt()
                val tagShiftB = (((-3584).inv() and tagSeedB) or (tagSeedB.inv() and 0xdff.inv())).toShort()
                // The callback holds the tag, the response type and the continuation, so it can
                // resume fetchPointCollection when the response arrives.
                requestBuilder.responseHandler = ApiResponseCallback(
                    tag = TagDecoder.decode("", tagShiftA, tagShiftB),
                    responseProtocolClass = stringType,
                    continuation = continuation
                )
                // execute starts the request and the case returns null at once; the result reaches
                // the caller only through the callback.
                ApiRequest3(requestBuilder).execute()
                null
            }
            else -> null
        }
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return dispatchFetch(selector, *args)
    }

    companion object {
        // 런타임에 복원되는 태그 문자열
        @JvmField
        val tag: String = run {
            // The tag is computed once, when the companion is initialized, and is reused
            // afterwards.
            val seedA = RegisterBank.nextInt()
            val shiftA = ((seedA or 0xffff838e.toInt()) and (seedA.inv() or (-31858).inv())).toShort()
            val seedB = RegisterBank.nextInt()
            val shiftB = ((seedB or 0xffff93e1.toInt()) and (seedB.inv() or (-27679).inv())).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var length = 0
            while (cursor.hasMore()) {
                val ch = cursor.nextChar()
                val codec = GlyphCodec.of(ch)
                var code = codec.toCode(ch)
                val step = length * shiftB
                // sum starts as shiftA xor (index times shiftB), and the inner loop then adds the
                // character code bitwise.
                var sum = (shiftA.toInt().inv() and step) or (step.inv() and shiftA.toInt())
                while (code != 0) {
                    val partial = sum xor code
                    code = (sum and code) shl 1
                    sum = partial
                }
                codes[length] = codec.fromCode(sum)
                // (n and 1) + (n or 1) equals n + 1, so this advances length by one.
                length = (length and 1) + (length or 1)
            }
            String(codes, 0, length)
        }
    }
}
