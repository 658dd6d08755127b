/*
 * Builds a cold flow that, each time it is collected, posts a one-field JSON body to the payment
 * request endpoint. It emits the success payload, parsed as a response wrapping a list of feature
 * banners. Errors and failures are thrown as ApiException3, so a collector gets at most one value
 * or an exception. includeAuth changes only the request settings, not the body.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.entity.banner.FeatureBanner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class PaymentRequestFlow(
    private val includeAuth: Boolean
) {
    operator fun invoke(): Flow<AppResponse> = flow {
        // The anonymous subclass keeps the full generic type, so the nested list can be parsed.
        val type = object : TypeToken<ApiResponse3<List<FeatureBanner>>>() {}.type

        val request = ApiRequest6<FeatureBanner>().also {
            it.endpoint = ApiUrlV2.Companion.getPaymentRequestUrl()
            it.method = RequestMethod.POST

            val key = AppUtils2.decodeWithOffset(
                encoded = "",
                index = (KeySeed.getSeedInt() xor 0xffffb9c8.toInt()).toShort(),
                offset = (KeySeed.getSeedInt() xor 0xffffaae3.toInt()).toShort()
            )
            val value = StringDecoder2.decodeWithKeyA(
                encoded = "",
                index = (SeedGenerator.getCachedInt() xor 0x7a81).toShort(),
                offset = (SeedGenerator.getCachedInt() xor 0x1d88).toShort()
            )

            it.body = JSONObject(mutableMapOf(key to value).toMap())

            // Without auth, the request turns on debug mode and checks the JSON result with a
            // policy.
            if (!includeAuth) {
                it.debugMode = true
                it.policy = JsonResultChecker(JsonResultPredicate)
            }
        }

        // Any other result type falls to the empty branch, and the flow completes without
        // emitting.
        when (val result = executeRequest(request.callResult, type)) {
            is ApiError2 -> throw ApiException3(result.source)
            is ApiSuccess -> emit(result.success)
            is FailureResult -> {
                // Use the failure's own message unless it is missing or blank
                val message = result.error.message.takeIf { !it.isNullOrBlank() }
                    ?: ShortTable(
                        (MessageSeed.seedValue() xor 0x3040).inv().toShort().toInt(),
                        MessageSeed.seedValue().xor(0xffff875b.toInt()).toShort().toInt(),
                        ""
                    )
                // Failures are rethrown with a false flag and code -1, whatever the original error
                // carried.
                throw ApiException3(ErrorInfo3(false, -1, message))
            }
            else -> {}
        }
    }
}
