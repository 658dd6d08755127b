package app.ui

import com.milevo.payapp.menu.point.card.configuration.PointCardManagementActivity

class PointCardOpenLambda(val activity: PointCardManagementActivity, val state : CardAuthState) : () -> Unit {

    /**
     * 카드 정보 유무를 넘겨 카드 선택 화면을 연다.
     */
    override fun invoke() {
        activity.openCardSelection(state.card != null)
    }
}
