/*
 * Flips the save-paycard toggle on the management screen and persists the new state through the
 * view model's coroutine scope.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.point.card.configuration.PointCardManagementActivity
import kotlinx.coroutines.launch

internal class PointCardToggleAction2(
    private val activity: PointCardManagementActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.binding.paycardSaveItem.toggleSwitch.isChecked =
            !activity.binding.paycardSaveItem.toggleSwitch.isChecked
        val viewModel: PointCardAddPopupData = activity.viewModel
        // This is read after the flip, so the new checked state is what gets saved; the coroutine
        // is cancelled if the view model is cleared.
        val savePaycardCheckYn = activity.binding.paycardSaveItem.toggleSwitch.isChecked
        viewModel.viewModelScope.launch {
            viewModel.updateSavePaycardCheck(savePaycardCheckYn)
        }
    }
}
