package app.ui

import com.milevo.payapp.menu.point.history.PaycoPointHistoryListV2Activity

/**
 * 포인트 내역 화면의 취소/완료 콜백.
 * 취소 시 화면을 닫고, 완료 시 전달받은 값으로 안내를 띄운다.
 */
class PointHistoryCallback(
    val activity: PaycoPointHistoryListV2Activity,
    val label: String,
    val amount: Double
) : ActivityCloseListener {

    override fun cancel() {
        activity.finish()
    }

    override fun onComplete() {
        PaycoPointHistoryListV2Activity.showPointNoticeFor(activity, label, amount)
    }
}
