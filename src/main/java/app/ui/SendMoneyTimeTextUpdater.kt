package app.ui

import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyInputAmountActivity

/**
 * 계좌 조회 횟수 초과 에러 다이얼로그의 시간 텍스트를 갱신하는 콜백.
 * 전달된 시간 문자열을 다이얼로그의 시간 텍스트 위젯에 반영한다.
 */
class SendMoneyTimeTextUpdater(private val activity: SendMoneyInputAmountActivity) : Function1<String, Unit> {

    override fun invoke(timeText: String) {
        updateTimeText(timeText)
    }

    private fun updateTimeText(timeText: String) {
        activity.accountSearchMaxErrorDialog?.setTimeText(timeText)
    }
}
