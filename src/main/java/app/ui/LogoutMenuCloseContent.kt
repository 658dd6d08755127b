/*
 * Renders the logout screen's close control as a labeled icon button, using the menu-close string
 * resource and a click action built from the given logout activity.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ixdatro.payco.login.ui.PaycoLogoutActivity

/**
 * 로그아웃 화면의 닫기 버튼 컨텐츠.
 */
class LogoutMenuCloseContent(
    private val activity: PaycoLogoutActivity,
) {

    @Composable
    fun Content() {
        val backTitle = stringResource(ResourceIds.string.paycoid_title_menu_close)
        val backClick = LogoutBackLambda(activity)
        LabeledIconButton2(backTitle, backClick)
    }
}
