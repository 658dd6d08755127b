/*
 * Builds a set of strings when the client is constructed and sends two GET requests to the point
 * card info endpoint, each suspending until its response handler resumes it. Each string field is
 * computed once by passing an input and Short keys to a helper, or by an inline loop. Several
 * getters re-expose these fields under other names. Each request sets a URL and the GET method,
 * builds a path string, attaches a handler holding the continuation, then executes.
 */
package app.ui

import com.milevo.payapp.api.ApiUrlMethodType
import com.ixdatro.payco.api.ApiUrlV2
import java.lang.reflect.Type
import kotlin.coroutines.suspendCoroutine

/**
 * 디코딩된 문자열 값들을 제공하고, ApiUrlV2 엔드포인트로 GET 요청을 보내
 * 그 결과를 코루틴으로 돌려주는 클라이언트
 */
class PaycoApiClient4 : DefaultConstants2() {

    /**
     * Keys keep only the low 16 bits after the XOR, e.g. 0x16b01 becomes 0x6b01 through toShort.
     */
    @JvmField
    val baseUrl: String =
        Sha256Util.decodeString(
            "",
            (SeedGenerator.getCachedInt() xor 0x6b01).toShort(),
            (SeedGenerator.getCachedInt() xor 20927).toShort(),
        )

    @JvmField
    val apiKey: String =
        ByteUtils4.decodeTextAlt(
            "",
            (SeedProviderT.getSeed() xor -27104).toShort(),
        )

    @JvmField
    val apiHost: String =
        run {
            // The key is a Short, but key + key + i is computed as Int, so the sum is not cut back
            // to 16 bits.
            val key = (SecureSeed.randomInt() xor 0x7fcb).toShort()
            // Only the first i slots become part of the result, so unused trailing entries never
            // reach the string.
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                // Each input code picks its own strategy, and that same strategy measures the code
                // and transforms the combined value.
                val s = ShiftStrategy.forCode(code)
                val r = s.measure(code)
                // 테이블 값과 (키 * 2 + 위치)를 XOR 한 뒤 문자 값에 더함
                codePoints[i] = s.transform(
                    (ShortTable.values[i % ShortTable.values.size].toInt() xor (key + key + i)) + r,
                )
                i++
            }
            String(codePoints, 0, i)
        }

    @JvmField
    val clientId: String =
        ApkCertLoader.decodeString(
            "",
            (MersenneRandom.nextInt() xor -27750).toShort(),
        )

    @JvmField
    val serviceCode: String =
        ByteUtils4.decodeText(
            "",
            (RandomGenerator.getSeedInt() xor -6556).toShort(),
        )

    @JvmField
    val locale: String =
        ByteUtils2.decodeWithShift(
            "",
            (SeedGenerator.getCachedInt() xor 28336).toShort(),
        )

    /**
     * These getters return the backing field on every call, and the names do not match:
     * versionPath gives apiKey, and certPath gives baseUrl.
     */
    val versionPath: String
        get() = apiKey
    val tokenPath: String
        get() = clientId
    val merchantPath: String
        get() = locale

    val certPath: String
        get() = baseUrl

    val statusPath: String
        get() = apiHost

    /**
     * BcResultTypeToken 형식으로 응답을 받는 GET 요청
     *
     * @return 응답 결과
     */
    suspend fun requestBcResult(): ApiResult12<PointCardInfo> = suspendCoroutine { continuation ->
        val resultType: Type = BcResultTypeToken().type
        val builder = RequestBuilder3()
        builder.reference = ApiUrlV2.POINT_CARD_INFO.getUrl()
        builder.setMethodType(ApiUrlMethodType.GET)
        val key = (SecureSeed.randomInt() xor 0x4481).toShort()
        val step = (SecureSeed.randomInt() xor 0x741d).toShort()
        val codePoints = IntArray("".length)
        val cursor = StringCursor("")
        var i = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val s = ShiftStrategy.forCode(code)
            val r = s.measure(code)
            // For i=2, step=3 and key=5, (2*3) xor 5 = 3, and r is added to that.
            codePoints[i] = s.transform(((i * step) xor key.toInt()) + r)
            i++
        }
        val path = String(codePoints, 0, i)
        // The suspended call returns only when this handler resumes the continuation.
        builder.responseHandler = JsonResponseCallback(path, resultType, continuation)
        // Runs only after the handler is attached, so the response has somewhere to go.
        ApiRequest3(builder).execute()
    }

    /**
     * HcResultTypeToken 형식으로 응답을 받는 GET 요청
     * 서비스 코드를 함께 전달합니다.
     *
     * @return 응답 결과
     */
    suspend fun requestHcResult(): ApiResult12<PointCardInfo> = suspendCoroutine { continuation ->
        val resultType: Type = HcResultTypeToken().type
        val builder = RequestBuilder3()
        builder.reference = ApiUrlV2.POINT_CARD_INFO.getUrl()
        builder.setMethodType(ApiUrlMethodType.GET)
        val key = (MersenneRandom.nextInt() xor -26587).toShort()
        val step = (MersenneRandom.nextInt() xor -26641).toShort()
        val codePoints = IntArray("".length)
        val cursor = StringCursor("")
        var i = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val s = ShiftStrategy.forCode(code)
            val r = s.measure(code)
            codePoints[i] = s.transform(
                (ShortTable.values[i % ShortTable.values.size].toInt() xor (key + key + i * step)) + r,
            )
            i++
        }
        val path = String(codePoints, 0, i)
        // serviceCode is read at request time and is passed to the handler with the path.
        val code = serviceCode
        builder.responseHandler = ServiceJsonResponseCallback(path, resultType, code, continuation)
        ApiRequest3(builder).execute()
    }

    val callbackPath: String
        get() = serviceCode

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Computed once when the companion is initialized, and shared by every instance.
         */
        @JvmField
        val EMPTY: String = ApkCertLoader.decodeStringWithKey(
            "",
            (SecureSeed.randomInt() xor 31869).toShort(),
            (SecureSeed.randomInt() xor 13598).toShort(),
        )
    }
}
