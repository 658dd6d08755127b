/*
 * A callback that takes an ApiResult4 and hands its authUrl to the password activity's
 * handleAuthUrl. It holds the activity and adds no other logic.
 */
package app.ui

import com.milevo.payapp.menu.welfarepoint.card.password.WelfarePointCardCommonV2PasswordActivity
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class PasswordTitleLambda(val activity: WelfarePointCardCommonV2PasswordActivity): Lambda<Unit>(1), Function1<ApiResult4, Unit> {

    override fun invoke(p1: ApiResult4) {
        activity.handleAuthUrl(p1.authUrl)
    }
}
