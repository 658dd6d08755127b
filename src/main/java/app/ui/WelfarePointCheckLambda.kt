/*
 * Callback that accepts a HomeWelfarePoint and ignores it, where no handling is needed.
 */
package app.ui

import com.ixdatro.payco.mealticket.home.model.HomeWelfarePoint

object WelfarePointCheckLambda : (HomeWelfarePoint) -> Unit {
        override fun invoke(welfarePointCheck: HomeWelfarePoint) {}
    }
