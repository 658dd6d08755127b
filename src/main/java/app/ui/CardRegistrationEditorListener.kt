/*
 * Handles the editor action of a back-press-aware field in card registration: on the done action
 * it copies the typed text into the activity's first input field and dismisses the dialog in the
 * shared reference.
 */
package app.ui

import android.view.KeyEvent
import android.widget.TextView

import com.milevo.payapp.menu.payment.method.card.registration.PaymentMethodCardRegistrationActivity
import com.milevo.payapp.widget.BackPressedEditText

import kotlin.jvm.internal.Ref

class CardRegistrationEditorListener(
    private val activity: PaymentMethodCardRegistrationActivity,
    private val text: BackPressedEditText,
    private val dialogHolder: Ref.ObjectRef<IncreaseDialogFragment?>,
) : TextView.OnEditorActionListener {
    override fun onEditorAction(
        textView: TextView?,
        actionId: Int,
        keyEvent: KeyEvent?,
    ): Boolean {
        // 6 is EditorInfo.IME_ACTION_DONE; every other action id changes nothing.
        if (actionId == 6) {
            PaymentMethodCardRegistrationActivity.getInputViewHolder(activity).getInputFields()[0]
                .setText(text.editableText)
            // The reference is read when the action fires, so a dialog stored after this listener
            // was built is still dismissed; a null element skips dismissal.
            dialogHolder.element?.dismiss()
        }
        // Returning false leaves the action unconsumed, so the framework's default handling for it
        // still runs.
        return false
    }
}
