/*
 * Function object that takes an agreement code and starts a registration step through the
 * activity's view model. A blank code calls submitRequest with the token and session key. Any
 * other code launches AgreeTermsCoroutine2 with the PIN, code, token and session key in
 * viewModelScope.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.point.card.quickregister.PaycoPointCardQuickRegisterPayServiceActivity
import kotlinx.coroutines.launch

class QuickRegisterAction(
    private val activity: PaycoPointCardQuickRegisterPayServiceActivity,
    private val token: String,
    private val sessionKey: String,
    private val pin: String
) : (String) -> Unit {
    override fun invoke(agreeCode: String) {
        // isBlank also matches whitespace-only codes, so "  " takes the submitRequest path.
        if (agreeCode.isBlank()) {
            val res = PaycoPointCardQuickRegisterPayServiceActivity.viewModelOf(activity)
            res.submitRequest(token, sessionKey)
        } else {
            val res = PaycoPointCardQuickRegisterPayServiceActivity.viewModelOf(activity)
            // The launched coroutine is cancelled if the view model is cleared.
            res.viewModelScope.launch {
                app.ui.AgreeTermsCoroutine2(pin, agreeCode, token, sessionKey)
            }
        }
    }
}
