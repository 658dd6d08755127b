/*
 * Sends the two point-card issuance requests, each suspending the caller until the network
 * callback resumes its continuation. The keypad-info request is a GET with an empty body, while
 * the issuance request builds a POST body of optional fields plus a nested details map. Every
 * request key, and the endpoint string handed to each callback, is rebuilt at runtime. Each is
 * rebuilt by walking a source string's code points through CharCode's decode and encode transforms
 * with a seed-derived, index-dependent offset.
 */
package app.ui

import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.model.point.card.issuance.PaycoPointCardIssuanceIdKeypadInfo
import com.milevo.payapp.model.point.card.issuance.PaycoPointCardMasterNumber
import com.ixdatro.payco.api.ApiUrlV2
import org.json.JSONObject
import kotlin.coroutines.suspendCoroutine

class PointCardIssuanceRepository : BaseRepository() {
    /**
     * Set once in init and passed to every response callback this class creates.
     */
    @JvmField
    val endpoint: String

    init {
        // 키 테이블로 문자열 복원
        val seed = (DispatchSeed.get() xor 0x5a1e).toShort().toInt()
        val codes = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val code = CharCode.forCode(codePoint)
            // The mask cycles through KeyTable.table by index, so with four entries index 5 uses
            // entry 1.
            val mask = KeyTable.table[index % KeyTable.table.size].toInt()
            codes[index] = code.encodeTransform(code.decodeTransform(codePoint) - ((seed + index) xor mask))
            index++
        }
        // index, not codes.size, bounds the result, because a surrogate pair fills one slot for
        // two chars and leaves the array's tail unused.
        endpoint = String(codes, 0, index)
    }

    companion object {
        const val ZERO_CODE = 0
    }

    fun endpointValue(): String = endpoint

    /**
     * 포인트 카드 발급용 아이디 키패드 정보를 요청한다.
     */
    suspend fun requestPointCardIssuanceIdKeypadInfo(): ApiResult10<out PaycoPointCardIssuanceIdKeypadInfo> {
        // The coroutine stays suspended until continuation is resumed, and continuation is handed
        // only to ApiResponseCallback; resuming it a second time throws IllegalStateException.
        return suspendCoroutine { continuation ->
            ApiClient.requestDefault(
                ApiUrlV2.POINT_CARD_ISSUANCE_ID_KEYPAD_INFO,
                PaycoApplication.instance,
                ApiUrlMethodType.GET,
                JSONObject(HashMap<String, Any>()),
                ApiResponseCallback(endpoint, KeypadInfoTypeToken().type, continuation)
            )
        }
    }

    /**
     * 포인트 카드 발급을 요청한다.
     *
     * @param seq 비어 있지 않을 때만 전달한다.
     */
    suspend fun requestIssuePoint(
        step: String?,
        masterNumberFirst: String?,
        masterNumberLast: String?,
        captchaAnswerString: String?,
        cpId: Long,
        captchaKey: String?,
        type: String?,
        seq: String = "",
    ): ApiResult10<out ApiResponse<PaycoPointCardMasterNumber>> =
        suspendCoroutine { continuation ->
            val params = HashMap<String, Any?>()

            // Each key below uses its own seed source and offset formula, so no single decoding
            // loop serves them all unchanged.
            val stepSeed = (FieldSeed.value() xor 0x2bbb).toShort().toInt()
            val stepKey = run {
                val codes = IntArray("".length)
                val iterator = CodePointIterator("")
                var index = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.next()
                    val code = CharCode.forCode(codePoint)
                    codes[index] = code.encodeTransform(code.decodeTransform(codePoint) - (stepSeed * 3 + index))
                    index++
                }
                String(codes, 0, index)
            }
            // step is stored even when null, unlike the optional fields below, which are added
            // only when non-null.
            params[stepKey] = step

            if (masterNumberFirst != null) {
                params[StringDecoderH.decode("", (TextSeed.value() xor 0xffffea13.toInt()).toShort())] = masterNumberFirst
            }

            if (masterNumberLast != null) {
                val lastSeed = TraceSeed.value()
                val lastBase = (lastSeed xor 0x63f9).inv().toShort().toInt()
                val lastStep = (TraceSeed.value() xor 0xffffb83a.toInt()).toShort().toInt()
                val lastKey = run {
                    val codes = IntArray("".length)
                    val iterator = CodePointIterator("")
                    var index = 0
                    while (iterator.hasNext()) {
                        val codePoint = iterator.next()
                        val code = CharCode.forCode(codePoint)
                        // Multiplication binds first, so the offset is (index * lastStep) xor
                        // lastBase; at index 0 it is just lastBase.
                        codes[index] = code.encodeTransform(code.decodeTransform(codePoint) - (index * lastStep xor lastBase))
                        index++
                    }
                    String(codes, 0, index)
                }
                params[lastKey] = masterNumberLast
            }

            if (captchaAnswerString != null) {
                val captchaSeed = DispatchSeed.value()
                params[
                    StringDecoderF.decode(
                        "",
                        (captchaSeed xor 0xffff800f.toInt()).toShort(),
                        (DispatchSeed.value() xor 0xffff89e6.toInt()).toShort()
                    )
                ] = captchaAnswerString
            }

            // Blank values leave the sequence field out of the body, including the default and
            // whitespace-only strings.
            if (seq.isBlank().not()) {
                val seqSeed = TraceSeed.value()
                val seqBase = (seqSeed xor 0xffffa94b.toInt()).toShort().toInt()
                val seqKey = run {
                    val codes = IntArray("".length)
                    val iterator = CodePointIterator("")
                    var index = 0
                    while (iterator.hasNext()) {
                        val codePoint = iterator.next()
                        val code = CharCode.forCode(codePoint)
                        // Unlike the other keys, this one adds its offset instead of subtracting
                        // it.
                        codes[index] = code.encodeTransform((seqBase xor index) + code.decodeTransform(codePoint))
                        index++
                    }
                    String(codes, 0, index)
                }
                params[seqKey] = seq
            }

            // The nested details map always carries cpId and captchaKey, even a null captchaKey,
            // and carries type only when it is non-null.
            val details = HashMap<String, Any?>()
            details[StringDecoderH.decodeAlternate("", (KeySeed.value() xor 0x5fd0).toShort())] = cpId

            val captchaKeySeed = DispatchSeed.value()
            // inv() flips every bit before truncation, so the base is the bitwise complement of
            // the xor result's low 16 bits.
            val captchaKeyBase = (captchaKeySeed xor 0x69ad).inv().toShort().toInt()
            val captchaKeyName = run {
                val codes = IntArray("".length)
                val iterator = CodePointIterator("")
                var index = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.next()
                    val code = CharCode.forCode(codePoint)
                    codes[index] = code.encodeTransform(code.decodeTransform(codePoint) - (captchaKeyBase * 2 + index))
                    index++
                }
                String(codes, 0, index)
            }
            details[captchaKeyName] = captchaKey

            if (type != null) {
                details[StringDecoderR.decode("", (FieldSeed.value() xor 0x3314).toShort())] = type
            }

            val detailsSeed = TraceSeed.value()
            val detailsBase = (detailsSeed xor 0x59fc).inv().toShort().toInt()
            val detailsKey = run {
                val codes = IntArray("".length)
                val iterator = CodePointIterator("")
                var index = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.next()
                    val code = CharCode.forCode(codePoint)
                    codes[index] = code.encodeTransform(detailsBase * 3 + index + code.decodeTransform(codePoint))
                    index++
                }
                String(codes, 0, index)
            }
            // details ends up nested under a single key of the top-level body.
            params[detailsKey] = details

            val responseType = MasterNumberTypeToken().type
            // Unlike the keypad request, this one goes through ApiExecutor with an ApiRequest6 set
            // up as a POST to the master-number URL.
            val executor = ApiExecutor(ApiRequest6().apply {
                url = ApiUrlV2.POINT_CARD_MASTER_NUMBER.getUrl()
                paramPOST = JSONObject(params)
                setMethod(ApiUrlMethodType.POST)
                callback = ApiCallback(
                    endpoint,
                    responseType,
                    continuation
                )
            })
            // execute runs inside the suspendCoroutine block; ApiCallback, given the response type
            // from MasterNumberTypeToken, holds the continuation to resume.
            executor.execute()
        }
}
