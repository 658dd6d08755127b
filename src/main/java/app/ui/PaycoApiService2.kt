/*
 * Calls two remote endpoints; each method builds an ApiRequest6 inside apply with an endpoint,
 * POST, parameters, debug mode and a JSON result checker, then calls getCallResult and runs
 * executeRequest against a response type taken from a type token. The first method sends two
 * values as query parameters, and the second sends one value in a JSON body. Every parameter key
 * is computed at runtime from a register seed XORed with a constant.
 */
package app.ui

import com.milevo.payapp.network.RequestMethod
import org.json.JSONObject

class PaycoApiService2 : DefaultConstants2() {

    /**
     * 주문서 번호를 인가코드(AppPayKey) 정보와 교환합니다.
     */
    suspend fun requestOrderSheetInfoToAppPayKey(
        orderSheetInfo:String,
        appAuthorizationKey: String
    ): ApiResult10<ResultResponse22> {
        // The token's type carries the generic response class that executeRequest parses the reply
        // into.
        val responseType = OrderSheetAppPayKeyTypeToken().type
        val request = ApiRequest6().apply {
            endPoint = ApiEndpoints.PAYCO_PAYMENT_2_URL.ONLINE_PAYMENT_ORDER_SHEET_INFO_TO_APP_PAY_KEY.url
            requestMethod = RequestMethod.POST
            // This map has three entries. The first two keys come from decoder calls, and the
            // third key is built by the inline loop below.
            setQueryParams(hashMapOf(
                DualKeyStringDecoder.decodeString("",
                    (SecondaryRegister.seed() xor 0xdbf7).toShort(),
                    (SecondaryRegister.seed() xor 0xca4b).toShort()) to appAuthorizationKey,
                StringDecoderM.decodeString("", (UnifiedRegister.seed() xor 0x4886).toShort()) to run {
                    // 문자마다 (shift * 3 + 위치)만큼 빼서 원래 값을 복원합니다.
                    val shift = (TertiaryRegister.seed() xor 0x2957).toShort()
                    // Each code point takes at least one char, so index never passes the array
                    // length; String(decoded, 0, index) keeps only the filled slots.
                    val decoded = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.nextCodePoint()
                        val shifter = CharShifter.forCodePoint(codePoint)
                        val offset = shifter.toIndex(codePoint)
                        // Short plus Short gives an Int in Kotlin, so the sum cannot overflow a
                        // Short. For example, shift 2 at index 1 with offset 10 gives 10 − 7 = 3.
                        decoded[index] = shifter.fromIndex(offset - (shift + shift + shift + index))
                        index++
                    }
                    String(decoded, 0, index)
                },
                run {
                    // 문자마다 (shift * 2 + 위치)만큼 더해서 키 이름을 복원합니다.
                    val shift = (UnifiedRegister.seed() xor 0x2d0b).toShort()
                    val decoded = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.nextCodePoint()
                        val shifter = CharShifter.forCodePoint(codePoint)
                        val offset = shifter.toIndex(codePoint)
                        // With shift 2 at index 1, offset 10 becomes 10 + 5 = 15.
                        decoded[index] = shifter.fromIndex(offset + shift + shift + index)
                        index++
                    }
                    String(decoded, 0, index)
                } to orderSheetInfo
            ))
            debugMode = true
            resultChecker = JsonResultChecker(JsonObjectValidator2)
        }.getCallResult()

        // executeRequest returns the parsed reply wrapped in ApiResult10.
        return request.executeRequest(responseType)
    }

    /**
     * PC 앱 로그인 코드 생성을 요청합니다.
     */
    suspend fun requestAppLoginCode(tempAuthorizationKey: String): ApiResult10<ParameterPayload> {
        val responseType = AppLoginCodeTypeToken().type
        val request = ApiRequest6().apply {
            endPoint = ApiEndpoints.PAYCO_MEMBER_URL.GET_PARAMS_PC_APPLOGIN_CODE.url
            requestMethod = RequestMethod.POST
            // This request sends its single parameter as a JSON body rather than as query
            // parameters.
            setBody(JSONObject(mapOf(
                StringDecoderU.transformStringWithTable("", (UnifiedRegister.seed() xor 0x31e8).toShort()) to tempAuthorizationKey,
            )))
            debugMode = true
            // This request checks its reply with JsonObjectCheck2, not JsonObjectValidator2.
            resultChecker = JsonResultChecker(JsonObjectCheck2)
        }.getCallResult()

        return request.executeRequest(responseType)
    }
}
