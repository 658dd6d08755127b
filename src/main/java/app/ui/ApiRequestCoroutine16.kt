/*
 * Checks a coupon API response and turns it into a flow, or throws ResponseError built from
 * paymentRequest and errorFlag. A response fails on a nonzero result, a null or blank coupon code,
 * or any error field in the payload. When payType is empty, the repository's job is cancelled and
 * a status flow is paired with the response. Otherwise the response is emitted through
 * CouponResultFlowBlock.
 */
package app.ui

import com.google.gson.Gson
import com.milevo.payapp.toast.logger.Log2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ApiRequestCoroutine16(
    private val repository: PaymentRequestJpmcQrPayRepository,
    private val payType: String,
    private val firstOption: Boolean,
    private val secondOption: Boolean,
    private val thirdOption: Boolean,
    private val paymentRequest: PaymentRequest2,
    private val errorFlag: Boolean
) : suspend (ApiResponse2<CouponPayload>) -> Flow<*> {

    override suspend fun invoke(response: ApiResponse2<CouponPayload>): Flow<*> {
        if (response.result != 0) {
            // Result 777001 fails without being logged.
            if (response.result != 777001) {
                // The log text joins payType, the three options and the response JSON with empty
                // separators, so the values run together.
                Log2.e.printSend(
                    repository.payApi,
                    "" + payType + "" + firstOption + "" + secondOption + "" + thirdOption + "" +
                        Gson().toJson(response)
                )
            }
            throw ResponseError(paymentRequest, errorFlag)
        }

        val couponCode: CharSequence? = response.payload.couponCode
        // Null, empty and whitespace-only codes are all rejected alike.
        if (couponCode == null || couponCode.isBlank()) {
            throw ResponseError(paymentRequest, errorFlag)
        }

        // Even with result 0 and a valid code, either field being non-null rejects the response.
        if (response.payload.errorCode != null || response.payload.errorMessage != null) {
            throw ResponseError(paymentRequest, errorFlag)
        }

        if ("" == payType) {
            PaymentRequestJpmcQrPayRepository.cancelJob(repository)
            // Errors thrown inside the status flow are handled by StatusErrorHandler rather than
            // reaching the collector.
            val statusFlow = flow(StatusFlowBlock(true, null)).catch(StatusErrorHandler(null))
            return CouponResultFlow(statusFlow, response)
        }
        return flow(CouponResultFlowBlock(response, null))
    }
}
