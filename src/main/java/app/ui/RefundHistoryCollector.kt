package app.ui

import com.ixdatro.presentation.point.refund.history.PointRefundHistoryActivity
import kotlinx.coroutines.flow.asSharedFlow

/**
 * 뷰모델의 이펙트 흐름을 액티비티 쪽 수집기로 전달한다.
 * 공유 흐름은 끝나지 않으므로 수집은 반환되지 않는다.
 */
class RefundHistoryCollector(
    private val activity: PointRefundHistoryActivity
) {

    suspend fun runCollect() {
        val effectsFlow = PointRefundHistoryActivity.viewModelOf(activity).effects.asSharedFlow()
        val stub = PointRefundEffectCollector(activity)
        effectsFlow.collect(stub)
    }
}
