package app.ui

import com.milevo.payapp.menu.welfarepoint.card.password.WelfarePointCardCommonV2PasswordActivity

/**
 * Finishes the activity when the code is 1001, otherwise resets the input.
 */
class ActivityCloseAction(
    private val params: PasswordParams,
    private val activity: WelfarePointCardCommonV2PasswordActivity
) : Function0<Unit> {
    override fun invoke() {
        if (params.errorCode == 1001) activity.finish()
        else { activity.resetInput(); activity.updateInput("") }
    }
}
