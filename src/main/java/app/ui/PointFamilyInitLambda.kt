/*
 * No-argument callback that, when invoked, sends the StatelessSingleton event to the view model of
 * the point family input activity.
 */
package app.ui

import com.milevo.payapp.menu.point.family.input.PointFamilyInputActivity

class PointFamilyInitLambda(private val activity: PointFamilyInputActivity) : () -> Unit {
    override fun invoke() = initPointFamily()

    private fun initPointFamily() {
        PointFamilyInputActivity.getViewModel(activity).sendEvent(
            StatelessSingleton as StoreEvents
        )
    }
}
