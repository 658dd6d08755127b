package app.ui

import com.milevo.payapp.menu.point.card.issuance.anonymoususer.cardinfo.PaycoPointCardIssuanceAnonymousUserInputCardInfoActivity

/** 카드 정보 입력 화면의 ComposeView 처리 후 다음 단계 진행 액션 */
class CardIssuanceInitAction(private val activity: PaycoPointCardIssuanceAnonymousUserInputCardInfoActivity) : () -> Unit {
    override fun invoke() {
        val activity = this.activity
        val view = activity.cardInfoViewHolder.composeView
        activity.hideKeyboard(view)
        PaycoPointCardIssuanceAnonymousUserInputCardInfoActivity.proceedToNextStep(this.activity)
    }
}
