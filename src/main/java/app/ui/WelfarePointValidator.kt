package app.ui

import com.ixdatro.payco.mealticket.home.model.HomeWelfarePoint

/** 복지 포인트를 받아도 아무 동작도 하지 않는 기본 콜백 */
object WelfarePointValidator : (HomeWelfarePoint) -> Unit {
    override fun invoke(homeWelfarePoint: HomeWelfarePoint) {
    }
}
