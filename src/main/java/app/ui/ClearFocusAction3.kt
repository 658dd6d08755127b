/*
 * A no-argument function object that clears Compose focus and then resets the shared pin code
 * value to IDLE.
 */
package app.ui

import androidx.compose.ui.focus.FocusManager
import com.milevo.payapp.menu.coupon.bizcompany.auth.compose.AuthBizCompanyPinCodeValue

internal class ClearFocusAction3(
    private val focusManager: FocusManager,
    private val state: PinCodeState,
) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus()
        state.pinCodeValue.value = AuthBizCompanyPinCodeValue.IDLE
    }
}
