package app.ui

import com.milevo.payapp.menu.point.family.account.PointFamilyAccountActivity
import kotlin.jvm.internal.Lambda

/**
 * Dispatches the state that matches the account inflow path
 * currently held by the activity's view model.
 */
class PointFamilyAccountInflowHandler(
    val activity: PointFamilyAccountActivity,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        // Only the FIRST and SECOND inflow paths dispatch anything. Any other accountKey leaves
        // the view model untouched. The view model is fetched again on each branch.
        when (PointFamilyAccountActivity.getViewModel(activity).accountKey) {
            AuthResultHandler.PointFamilyAccountInflowPath.FIRST ->
                PointFamilyAccountActivity.getViewModel(activity).dispatch(ValueMarker as Tagged)
            AuthResultHandler.PointFamilyAccountInflowPath.SECOND ->
                PointFamilyAccountActivity.getViewModel(activity).dispatch(Sentinel4.INSTANCE as Tagged)
            else -> {}
        }
    }
}
