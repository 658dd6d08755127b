package app.ui

import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.point.card.upgrade.change.PaycoPointCardChangeAuthCardActivity
import kotlinx.coroutines.launch

/**
 * 포인트카드 변경 (인증) 다이얼로그 버튼 이벤트 리스너
 */
class CardChangeAuthListener(
    private val activity: PaycoPointCardChangeAuthCardActivity,
) : DialogButtonListener2 {

    /**
     * Negative Button 클릭 이벤트
     */
    override fun onClickNegativeButton() {
        // 아무 동작 없음
    }

    /**Positive Button 클릭 이벤트
     */
    override fun onClickPositiveButton() {
        analytics.logEventWithParams("", null)
        val viewModel = activity.getViewModel()
        viewModel.viewModelScope.launch {
            viewModel.launchCardChangeValidator()
        }
    }
}
