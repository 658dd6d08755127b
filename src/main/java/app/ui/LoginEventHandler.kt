/*
 * Reacts to login screen events by their type. Some events finish the simple login activity with
 * result code 49, one shows a confirm dialog, and others start a new login, show a failure message
 * or finish with a description. Subtypes not listed here are ignored.
 */
package app.ui

import android.content.Intent
import android.os.Parcelable
import com.ixdatro.payco.login.core.LoginCoreActivity
import com.ixdatro.payco.login.model.TermsLoginRequest
import com.ixdatro.payco.login.ui.PaycoSimpleLoginActivity

class LoginEventHandler(activity: PaycoSimpleLoginActivity) : (Marker14) -> Unit {
    val activity: PaycoSimpleLoginActivity

    init {
        this.activity = activity
    }

    override fun invoke(cm: Marker14) {
        when (cm) {
            is CertificationFlag -> {
                val resultIntent = Intent()
                activity.setResult(49, resultIntent)
                activity.finish()
            }
            is OnetimeCodeResultHolder2 -> {
                val resultIntent = Intent()
                // The cast throws if the result is set but is not a Parcelable; a null result is
                // stored as a null extra.
                val result = cm.result as Parcelable?
                // Decode the result extra key
                val key = (KeySeed.getIntValue() xor -23448).toShort()
                val codes = IntArray("".length)
                val iterator = CodePointIterator("")
                var length = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.next()
                    val transformer = CharTransformer.of(codePoint)
                    // Each code point is shifted down by the key plus its index, so with a key of
                    // 3 the third character drops by 5.
                    codes[length] = transformer.fromCode(transformer.toCode(codePoint) - (key + length))
                    length++
                }
                resultIntent.putExtra(String(codes, 0, length), result)
                activity.setResult(49, resultIntent)
                activity.finish()
            }
            is RequestMode -> {
                // A matching request mode picks the PC confirm text, and anything else picks the
                // regular text; the activity stays open either way.
                val msg = if (cm.requestMode == StringDecoderU.transformString("", (SeedProviderH.getIntValue() xor 0x3276).toShort())) {
                    activity.getString(LoginResources.string.paycoid_applogin_pc_confirm_dialog_msg)
                } else {
                    activity.getString(LoginResources.string.paycoid_applogin_confirm_dialog_msg)
                }
                PaycoSimpleLoginActivity.getDialogHelper(activity).showConfirmDialog(msg)
            }
            is SourceHolder -> {
                PaycoSimpleLoginActivity.startLogin(activity, TermsLoginRequest(cm.source.requestKey), false, LoginResultHandler2(activity, cm), 2, null)
            }
            is PointItemState -> {
                // The failure dialog carries a callback built from the activity and this event.
                LoginCoreActivity.showMessageDialog(activity, activity.getString(LoginResources.string.paycoid_simple_id_auth_fail_msg), null, false, null, SimpleLoginRequestLambda(activity, cm), 14, null)
            }
            is ValueHolder2 -> {
                // This starts login with no terms request and the boolean flag set to true, unlike
                // the source case.
                PaycoSimpleLoginActivity.startLogin(activity, null, true, null, 5, null)
            }
            is Description -> {
                activity.finishWithResult(activity.loginRequest, cm.description)
            }
        }
    }
}
