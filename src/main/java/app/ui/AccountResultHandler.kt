package app.ui

import android.app.Activity
import androidx.activity.result.ActivityResult
import com.milevo.payapp.menu.point.family.account.PointFamilyAccountActivity

/**
 * 결과가 성공이면 화면 데이터를 다시 불러온다.
 *
 * @property activity 결과를 전달받는 activity.
 */
class AccountResultHandler(val activity: PointFamilyAccountActivity) : (ActivityResult) -> Unit {
    /**
     * 결과 를 처리한다.
     *
     * @param result 처리할 결과 값.
     */
    override fun invoke(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val vm = PointFamilyAccountActivity.getViewModel(activity)
            vm.reload()
        }
    }
}
