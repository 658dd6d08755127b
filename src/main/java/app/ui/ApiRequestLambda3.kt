/*
 * Runs one GET request and either emits its parsed value to the collector or throws ErrorDetails.
 * The request is configured inside an ApiRequest6 apply block, turned into a call by
 * getCallResult, and executed with the type from ApiResponseTypeToken7.
 */
package app.ui

import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import kotlinx.coroutines.flow.FlowCollector

/**
 * When true, the request keeps ApiRequest6's own debugMode and policy defaults.
 */
class ApiRequestLambda3(
    private val bypassCache: Boolean
) {
    suspend fun invoke(collector: FlowCollector<CardBenefitResult<BargainResponse>>) {
        val type = ApiResponseTypeToken7().type

        val req =
            ApiRequest6().apply {
                endpoint = ApiUrlV2.Yd.tJk()
                method = RequestMethod.GET

                // Only non-bypassed requests enable debugMode and validate the JSON with
                // JsonObjectValidator36.
                if (!bypassCache) {
                    debugMode = true
                    policy = JsonResultChecker(JsonObjectValidator36.validator)
                }
            }.getCallResult()

        val result = executeRequest(req, type)

        // These checks are independent, so a result matching none of the three types returns
        // without emitting or throwing.
        if (result is ResultImpl) {
            collector.emit(result.value)
        }

        if (result is ResultErrorSuspended) {
            throw ErrorDetails(result.error)
        }

        if (result is ResultError) {
            val msg = result.exception.message

            // A plain ResultError is wrapped in a locally built failed response with code -1.
            throw ErrorDetails(
                ApiResponse48(
                    isSuccess = false,
                    code = -1,
                    message = if (msg.isNullOrBlank()) {
                        // 메시지가 없으면 기본 오류 메시지를 복원해서 사용
                        val seed = (KeySeed.current() xor 0x15a).toShort()
                        val codePoints = IntArray("".length)
                        val reader = CodePointReader("")
                        var count = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CodePointCodec.of(codePoint)
                            val decoded = codec.decode(codePoint)
                            // Each code point is shifted down by three times the seed plus its
                            // position; for example, seed 2 at count 1 subtracts 7.
                            codePoints[count] = codec.encode(decoded - (seed + seed + seed + count))
                            count++
                        }
                        String(codePoints, 0, count)
                    } else msg
                )
            )
        }
    }
}
