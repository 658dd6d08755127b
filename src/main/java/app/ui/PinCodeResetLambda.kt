/*
 * Acts as the text-change callback for a PIN code field, passing each new value to the state and
 * then resetting its status.
 */
package app.ui

import androidx.compose.ui.text.input.TextFieldValue
import com.milevo.payapp.menu.coupon.bizcompany.auth.compose.AuthBizCompanyPinCodeValue
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class PinCodeResetLambda(private val state: PinCodeState) : Lambda<Unit>(1), Function1<TextFieldValue, Unit> {
    override fun invoke(fieldValue: TextFieldValue) {
        state.onValueChanged(fieldValue)
        // This runs after onValueChanged, so every edit leaves the status IDLE whatever that call
        // set.
        state.pinCodeValue.value = AuthBizCompanyPinCodeValue.IDLE
    }
}
