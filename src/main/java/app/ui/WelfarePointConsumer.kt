package app.ui

import com.ixdatro.payco.mealticket.home.model.HomeWelfarePoint

internal object WelfarePointConsumer: (HomeWelfarePoint) -> Unit {

    override fun invoke(it: HomeWelfarePoint) {
        // No action is taken for the welfare point.
    }
}
