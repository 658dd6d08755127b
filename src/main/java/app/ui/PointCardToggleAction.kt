/*
 * Flips the point card switch on screen, then launches a view model coroutine that updates the
 * card's activation to the new state.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.point.card.configuration.PointCardManagementActivity
import com.milevo.payapp.menu.point.card.configuration.widget.PointCardManagementMenu
import kotlinx.coroutines.launch

/**
 * 포인트 카드의 ON/OFF 상태를 변경 시도하는 함수를 정의
 */
internal class PointCardToggleAction(
    private val pointCardBinding: PointCardManagementMenu,
    private val activity: PointCardManagementActivity,
) : () -> Unit {
    override operator fun invoke() {
        pointCardBinding.getSwitchView().isChecked =
            !pointCardBinding.getSwitchView().isChecked

        val viewModel =
            PointCardManagementActivity.getViewModel(activity)
        // Read after the flip, so it is the state the user now sees.
        val activated: Boolean =
            pointCardBinding.getSwitchView().isChecked
        viewModel.viewModelScope.launch {
            viewModel.updatePointCardActivation(activated)
        }
    }
}
