/*
 * Acts as a no-argument factory that inflates a new PasswordBinding from the activity's layout
 * inflater on each call.
 */
package app.ui

import com.milevo.payapp.menu.welfarepoint.card.password.WelfarePointCardCommonV2PasswordActivity

class WelfarePointPasswordBindingFactory(
    val activity: WelfarePointCardCommonV2PasswordActivity,
) : () -> PasswordBinding {
    override fun invoke(): PasswordBinding {
        return PasswordBinding.inflate(activity.getLayoutInflater())
    }
}
