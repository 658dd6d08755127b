/*
 * Passes the launched activity's result code and data back as the polling activity's own result,
 * then closes it.
 */
package app.ui

import androidx.activity.result.ActivityResult

import com.milevo.payapp.menu.point.swap.importall.PointSwapImportAllPollingActivity

class ActivityResultHandler25(val activity: PointSwapImportAllPollingActivity): (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        activity.setResult(result.resultCode, result.data)
        activity.finish()
    }
}
