/*
 * Opens a web view screen through ActivityLauncher11 with the can-go-back sub menu type, the
 * default animation and the given title.
 */
package app.ui

import android.app.Activity
import com.milevo.payapp.menu.gnb.SubGnbType

/**
 * 뒤로 가기가 가능한 서브 GNB로 웹뷰 화면을 엽니다.
 */
class WebViewLauncher8(
    private val activity: Activity,
    private val title: String,
    private val showClose: Boolean,
) {
    fun launch() {
        // Only the title and showClose vary between launches. The other flags are fixed, and
        // showClose is passed through putBoxedFlag.
        ActivityLauncher11(activity)
            .putMenuType(SubGnbType.WEBVIEW_CAN_GO_BACK)
            .setAnimationType(ActivityTransition.AnimationType.DEFAULT)
            .putFlagJ(false)
            .putFlagI(false)
            .putTextC(title)
            .putFlagH(true)
            .putBoxedFlag(showClose)
            .startActivity()
    }
}
