/*
 * Emits a single response with code 0 and an unverified CddAuthResult into a flow, keeping only
 * the source's trade request number.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

class PointHistoryCollector3(
    private val source: ApiResponse<CouponPayload>, // 원본 응답을 보관하는 필드
) : suspend (FlowCollector<ApiResponse<CddAuthResult?>>) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<ApiResponse<CddAuthResult?>>,
    ) {
        val resultModel = ApiResponse<CddAuthResult?>().apply {
            code = 0
            // A null request number becomes an empty string, and the attempt number and token are
            // always reset.
            result = CddAuthResult(
                verified = false,
                requestNo = source.result.otcTradeRequestNo ?: "",
                attemptNo = 0,
                token = "",
            )
        }
        collector.emit(resultModel) // 변환된 객체를 Flow로 방출
    }

}
