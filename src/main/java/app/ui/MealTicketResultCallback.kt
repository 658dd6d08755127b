/*
 * On an OK result from a launched activity, resets the history view model's paging, selection and
 * loading flag, then reloads the history for the activity's id.
 */
package app.ui

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.milevo.payapp.menu.mealticket.bring.history.MealTicketBringHistoryActivity

class MealTicketResultCallback(val activity: MealTicketBringHistoryActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // -1 is RESULT_OK; any other result code changes nothing.
        if (result.resultCode == -1) {
            // 목록 상태를 초기화한 뒤 다시 조회
            (activity.viewModel as PointDeliveryViewModel).apply {
                pageIndex = 0
                selectedIndex = 0
                isLoading = false
            }
            (activity.viewModel as PointDeliveryViewModel).submitQuery(activity.historyId!!)
        }
    }
}
