/*
 * Routes a password result event: a forgotten-password result opens point card management from the
 * password activity, and any other result hands its cert data to that activity.
 */
package app.ui

import com.milevo.payapp.menu.point.card.configuration.PointCardManagementActivity
import com.milevo.payapp.menu.welfarepoint.card.password.WelfarePointCardCommonV2PasswordActivity

/**
 * Password Result Event Handler
 */
class PasswordResultHandler(private val activity: WelfarePointCardCommonV2PasswordActivity) : Function1<PasswordResultEvent, Unit> {
    override fun invoke(result: PasswordResultEvent) {
        if (result.isForgotPassword) {
            PointCardManagementActivity.start(activity)
        } else {
            activity.processCertData(result.certData)
        }
    }
}
