/*
 * Callback with no arguments that closes the password activity it holds by calling finish on it.
 */
package app.ui

class FinishActivityAction14 constructor (
    val activity: com.milevo.payapp.menu.point.card.password.PaycoPointCardCommonV2PasswordActivity
) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        activity.finish();
    }
}
