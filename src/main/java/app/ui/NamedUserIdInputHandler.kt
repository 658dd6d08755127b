package app.ui

import com.milevo.payapp.menu.point.card.issuance.nameduser.userid.PaycoPointCardIssuanceNamedUserInputIdActivity

/**
 * 기명 카드 발급 아이디 입력 화면의 닫기 버튼 콜백
 */
class NamedUserIdInputHandler(
    @JvmField val activity: PaycoPointCardIssuanceNamedUserInputIdActivity,
) : Callback3 {

    override fun dispatch(id: Int, vararg args: Any?): Any? = null

    override fun onComplete() {
        PaycoPointCardIssuanceNamedUserInputIdActivity.resetInputFields(activity)
    }
}
