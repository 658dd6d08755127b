package app.ui

import android.view.View
import com.milevo.payapp.menu.point.refund.cancel.view.RefundCancelCompleteActivity

/**
 * 환불 취소 완료 액티비티 종료 클릭 리스너.
 */
class FinishClickListener9(
    private val activity: RefundCancelCompleteActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.finish()
    }
}
