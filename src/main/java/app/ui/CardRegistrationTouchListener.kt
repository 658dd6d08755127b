/*
 * Touch listener for the card registration screen that moves input into the touched text box. If
 * the activity's keypad is showing, it finishes the keypad helper first, and only an EditText then
 * gets focus and the cursor. If the keypad is not showing, the helper and the activity's focused
 * field are updated directly.
 */
package app.ui

import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.milevo.payapp.menu.payment.method.card.registration.PaymentMethodCardRegistrationActivity

public class CardRegistrationTouchListener(private val activity: PaymentMethodCardRegistrationActivity) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        handleTouch(view, event)
        // Returning false leaves the event unconsumed, so the view still handles the touch
        // normally.
        return false
    }

    private fun handleTouch(view: View, event: MotionEvent) {
        if (PaymentMethodCardRegistrationActivity.isKeypadShowing(activity)) {
            PaymentMethodCardRegistrationActivity.getKeypadHelper(activity).finish()
            if (view is EditText) {
                val editText = view
                PaymentMethodCardRegistrationActivity.getKeypadHelper(activity).onEnterNormalInputBox(editText)
                PaymentMethodCardRegistrationActivity.setFocusedEditText(activity, editText)
                // Puts the cursor after the last character.
                editText.setSelection(editText.length())
                view.requestFocus()
            }
        } else {
            // Casts without a check, so a touch on a view that is not an EditText throws
            // ClassCastException while the keypad is hidden.
            PaymentMethodCardRegistrationActivity.getKeypadHelper(activity).onEnterNormalInputBox(view as EditText)
            PaymentMethodCardRegistrationActivity.setFocusedEditText(activity, view)
        }
    }
}
