/*
 * Binds one HomeWelfarePoint to a click callback, giving a no-argument handler that passes that
 * point on.
 */
package app.ui

import com.ixdatro.payco.mealticket.home.model.HomeWelfarePoint

class WelfarePointClickLambda(
    private val onClick: (HomeWelfarePoint) -> Unit,
    private val point: HomeWelfarePoint
) : () -> Unit {
    override fun invoke() = onClick(point)
}
