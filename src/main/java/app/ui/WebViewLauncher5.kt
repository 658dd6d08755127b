package app.ui

import com.milevo.payapp.menu.gnb.SubGnbType
import com.milevo.payapp.menu.point.card.issuance.nameduser.cardcolor.PaycoPointCardNamedUserSelectCardColorActivity

/**
 * 카드 색상 선택 화면에서 url을 웹뷰로 열고, 결과는 요청 코드 200으로 받는다.
 */
class WebViewLauncher5(
    private val activity: PaycoPointCardNamedUserSelectCardColorActivity,
    private val url: String
) {
    fun launch() {
        activity.startActivityForResult(
            ActivityLauncher(activity).apply {
                putFlagJ(false)
                putMenuType(SubGnbType.WEBVIEW)
                putTextC(url)
            }.intent,
            200
        )
    }
}
