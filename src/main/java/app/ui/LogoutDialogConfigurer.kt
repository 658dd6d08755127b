/*
 * Fills a BannerStyle for the logout dialog with a filled, confirm-only bottom button bar, a title
 * and description taken from the activity's string resources, and a LogoutDialogHandler payload
 * holding the checkbox, activity and listener. invoke and configure make the same five
 * assignments, so the class works as a lambda or through a direct call.
 */
package app.ui

import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar

import com.ixdatro.payco.login.ui.PaycoLogoutActivity
import com.ixdatro.payco.pds.views.toggle.CheckBoxView

class LogoutDialogConfigurer(
  val activity: PaycoLogoutActivity,
  val checkBox: CheckBoxView,
  val listener: TokenInfo2
) : (BannerStyle) -> Unit {
  override fun invoke(style: BannerStyle) {
    style.background = BottomActionButtonBar.BACKGROUND_TYPE.FILLED
    style.type = BottomActionButtonBar.TYPE.CONFIRM_ONLY
    style.title = activity.getString(ResourceIds2.string.paycoid_logout)
    style.description = activity.getString(ResourceIds2.string.paycoid_cancel)
    // Each call builds a new handler, so every configured style gets its own payload instance.
    style.payload = LogoutDialogHandler(checkBox, activity, listener)
  }

  /**
   * 로그아웃 다이얼로그 설정 함수
   */
  fun configure(style: BannerStyle) {
    style.background = BottomActionButtonBar.BACKGROUND_TYPE.FILLED
    style.type = BottomActionButtonBar.TYPE.CONFIRM_ONLY
    style.title = activity.getString(ResourceIds2.string.paycoid_logout)
    style.description = activity.getString(ResourceIds2.string.paycoid_cancel)
    style.payload = LogoutDialogHandler(checkBox, activity, listener)
  }
}
