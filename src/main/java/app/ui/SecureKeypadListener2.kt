/*
 * Reacts to secure keypad events on the card registration screen. When the keypad switches to
 * another EditText, it clears focus from the first two form fields and forwards the field to the
 * activity's input handler. It ignores violation and height events.
 */
package app.ui

import android.widget.EditText
import com.milevo.payapp.menu.payment.method.card.registration.PaymentMethodCardRegistrationActivity
import com.belnelor.keycryptm.IxKeypadManageHelper

class SecureKeypadListener2(private val activity: PaymentMethodCardRegistrationActivity) :
    IxKeypadManageHelper.SecureKeypadEventListener {
    override fun onChangeEditText(editText: EditText?) {
        // fields() must hold at least two entries, or the indexing throws.
        activity.cardFormBinding.fieldGroup.fields()[0].clearFocus()
        activity.cardFormBinding.fieldGroup.fields()[1].clearFocus()
        PaymentMethodCardRegistrationActivity.handleKeypadInput(activity, editText)
    }

    override fun onInputViolationOccured(errorCode: Int) {}
    override fun onKeypadChangeHeight(height: Int) {}
}
