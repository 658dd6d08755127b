package app.ui

import android.app.Activity
import com.milevo.payapp.menu.point.swap.importall.PointSwapImportAllCompleteActivity

/** 전체 가져오기 완료 콜백. */
class ImportAllCompleteCallback(private val activity: PointSwapImportAllCompleteActivity) : () -> Unit {
    /**
     * Ends the activity with RESULT_CANCELED as its result.
     */
    override fun invoke() {
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
    }
}
