package app.ui

import com.ixdatro.payco.mealticket.home.model.HomeWelfarePoint
import kotlin.jvm.functions.Function1

/**
 * HomeWelfarePoint를 받아 아무 작업도 하지 않는 기본 콜백
 */
object HomeWelfarePointValidator : Function1<HomeWelfarePoint, Unit> {
    override fun invoke(point: HomeWelfarePoint) {
        // 처리할 작업 없음
    }
}
