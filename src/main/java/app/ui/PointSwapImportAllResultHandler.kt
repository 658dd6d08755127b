/*
 * Routes an auth response on the point swap import-all polling screen. A code of 0 makes the view
 * model retry the import with its current swap status. Any other code passes the response message
 * to the activity's failure handler.
 */
package app.ui

import com.milevo.payapp.menu.point.swap.importall.PointSwapImportAllPollingActivity
import com.milevo.payapp.toast.logger.Log2

class PointSwapImportAllResultHandler(
    private val activity: PointSwapImportAllPollingActivity
) : (PaycoAuthResponse) -> Unit {

    override fun invoke(it: PaycoAuthResponse) {
        handleImportResult(it)
    }

    private fun handleImportResult(it: PaycoAuthResponse) {
        Log2.d.print("", "")
        if (it.code == 0) {
            // 성공 처리
            activity.viewModel.requestPointSwapImportAllRetry(activity.viewModel.getSwapStatus())
        } else {
            // 실패 처리
            activity.handleImportFailure(it.message)
        }
    }
}
