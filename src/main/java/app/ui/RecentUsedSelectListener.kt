package app.ui

import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyRecentUsedSelectActivity

/**
 * 최근 사용 송금 대상 선택 화면의 리스너입니다.
 */
class RecentUsedSelectListener(
    private val activity: SendMoneyRecentUsedSelectActivity
) : ScrollBottomListener {

    /**
     * 호출되면 [SendMoneyRecentUsedSelectActivity.loadRecentUsed]를 실행합니다.
     */
    override fun onBottomReached() {
        SendMoneyRecentUsedSelectActivity.loadRecentUsed(activity)
    }
}
