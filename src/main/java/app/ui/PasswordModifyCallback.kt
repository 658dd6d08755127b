/*
 * Stores the keypad's certificate data on the activity and switches its password type to
 * MODIFY_NEW. It then calls onPasswordTypeChanged, so the activity reacts to the new type with
 * certData already set.
 */
package app.ui

import com.milevo.payapp.menu.welfarepoint.card.password.WelfarePointCardCommonV2PasswordActivity
import com.milevo.payapp.widget.virtualkeypad.model.NumberKeypadInfo

class PasswordModifyCallback(
    private val activity: WelfarePointCardCommonV2PasswordActivity
) : (NumberKeypadInfo.CertData) -> Unit {
    override fun invoke(p1: NumberKeypadInfo.CertData) {
        activity.certData = p1
        activity.passwordType = WelfarePointCardCommonV2PasswordActivity.PasswordType.MODIFY_NEW
        activity.onPasswordTypeChanged()
    }
}
