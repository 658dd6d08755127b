package app.ui

import androidx.activity.result.ActivityResult
import com.milevo.payapp.menu.point.swap.main.PointSwapMainActivity
import com.milevo.payapp.toast.logger.Log2

/**
 * Logs the result code of the returning activity and, on RESULT_OK, asks the activity's view model to refresh.
 */
class PointSwapResultLambda(val activity: PointSwapMainActivity) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        Log2.d.print("", result.resultCode.toString())
        if (result.resultCode == -1) {
            val viewModel = PointSwapMainActivity.getViewModel(activity)
            viewModel.refresh("")
        }
    }
}
