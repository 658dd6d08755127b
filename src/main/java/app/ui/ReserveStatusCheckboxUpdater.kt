/*
 * A callback that syncs the status checkbox on the reservation search screen with the reserve
 * status held by the view model.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.reserve.ReserveStatusType
import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveSearchActivity

class ReserveStatusCheckboxUpdater(private val activity: SendmoneyReserveSearchActivity) : Function1<Boolean, Unit> {
    override operator fun invoke(isChecked: Boolean) {
        val viewModel = activity.viewModel
        val reserveStatus = viewModel.reserveStatus()
        // The box is checked only when the status is RESERVED, and any other value clears it; the
        // state comes from the view model, not from the Boolean argument.
        when (reserveStatus) {
            ReserveStatusType.RESERVED -> activity.binding.statusCheckbox.isChecked = true
            else -> activity.binding.statusCheckbox.isChecked = false
        }
    }
}
