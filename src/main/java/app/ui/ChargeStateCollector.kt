/*
 * Suspending function that collects the point charge view model's charge state, handing each value
 * to a ChargeSelectStateCollector built from the activity and the caller's coroutine scope.
 */
package app.ui

import com.milevo.payapp.menu.point.charge.select.PointChargeSelectActivity
import kotlinx.coroutines.CoroutineScope

class ChargeStateCollector(
    private val activity: PointChargeSelectActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(lifecycleScope: CoroutineScope) {
        PointChargeSelectActivity.getViewModel(activity).getChargeState()
            .collect(
                ChargeSelectStateCollector(
                    activity,
                    lifecycleScope
                )
            )
    }
}
