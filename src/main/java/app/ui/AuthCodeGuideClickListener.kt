/*
 * Handles a click by launching a screen for the authentication-code guide, built from the
 * activity's current code type and the issued code result.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.gnb.SubGnbType
import com.milevo.payapp.menu.point.atmwithdraw.model.entity.IssueVerificationCodeResult
import com.milevo.payapp.menu.point.atmwithdraw.timer.PointAtmAuthCodeTimerActivity

class AuthCodeGuideClickListener(
    private val activity: PointAtmAuthCodeTimerActivity,
    private val result: IssueVerificationCodeResult
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The builder values are set before startActivity, which launches with the WEBVIEW menu
        // type.
        ActivityLauncher11(activity)
            .putTextD(activity.getString(activity.authCodeType.guideLinkPlainTextResId))
            .putTextC(result.guideUrl)
            .putMenuType(SubGnbType.WEBVIEW)
            .startActivity()
    }
}
