/*
 * Listens for editor actions on a text field of the payment-method registration screen and hands
 * the IME Done action to the activity. onEditorAction forwards its three arguments with a call
 * code to a private handler, and dispatch reaches the same handler.
 */
package app.ui

import android.view.KeyEvent
import android.widget.TextView
import com.milevo.payapp.menu.payment.method.registration.select.PaymentMethodSelectRegistrationMethodActivity

class RegistrationEditorActionListener(val activity: PaymentMethodSelectRegistrationMethodActivity) :
    TextView.OnEditorActionListener {
    private fun handleEditorAction(i: Int, vararg p: Any?): Any? {
        // the case is picked from the call code modulo a runtime dispatch key
        when (i % (0x586c8949 xor DispatchKey.value())) {
            8015 -> {
                val view = p[0] as TextView?
                val actionId = p[1] as Int
                val event = p[2] as KeyEvent?
                if (actionId == 6) {
                    PaymentMethodSelectRegistrationMethodActivity.handleImeDone(this.activity, view!!)
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false
            }
            else -> return null
        }
    }

    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return (handleEditorAction(1160365, view, actionId, event) as Boolean?)!!
    }

    fun dispatch(i: Int, vararg p: Any?): Any? { return handleEditorAction(i, *p) }
}
