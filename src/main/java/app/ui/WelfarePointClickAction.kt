/*
 * Zero-argument action that passes the welfare point fixed at construction to the click callback
 * on each call.
 */
package app.ui

import com.ixdatro.payco.mealticket.home.model.HomeWelfarePoint

/**
 * 포인트 클릭 시 리스너 호출
 */
class WelfarePointClickAction(
    private val onClick: (HomeWelfarePoint) -> Unit,
    private val point: HomeWelfarePoint
) : () -> Unit {
    override fun invoke() {
        onClick(point)
    }
}
