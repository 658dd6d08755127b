/*
 * Reacts to PointFamilyIntroActivity's result: on RESULT_OK it launches MealTicketLoadCoroutine2
 * in the activity's view model scope, and any other result code is ignored.
 */
package app.ui

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.point.family.intro.PointFamilyIntroActivity
import kotlinx.coroutines.launch

/**
 * PointFamilyIntroActivity 결과 핸들러.
 * resultCode == RESULT_OK이면 뷰모델 스코프에서 다시 불러오는 코루틴을 실행한다.
 */
class PointFamilyResultHandler4(
    val activity: PointFamilyIntroActivity
) : (ActivityResult) -> Unit {

    override fun invoke(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val viewModel = PointFamilyIntroActivity.getViewModel(activity)
            // Launching in viewModelScope ties the reload to the view model, so it is cancelled
            // when that view model is cleared.
            viewModel.viewModelScope.launch(
                block = MealTicketLoadCoroutine2(viewModel, null)
            )
        }
    }
}
