/*
 * One-argument callback that, whatever result arrives, null included, only dismisses the
 * activity's loading dialog.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class NamedUserResultLambda(
    val activity: BasePointCardIssuanceNamedUserInputNameRrnActivity
) : Lambda<Unit>(1), Function1<NamedUserResult?, Unit> {
    override fun invoke(p1: NamedUserResult?) {
        activity.dismissLoadingDialog()
    }
}
