/*
 * On a validation request, takes focus off the first keypad and gives it to the second. When there
 * is no second keypad, it clears the activity's password pad instead.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.anonymoususer.registration.PaycoPointCardIssuanceAnonymousUserCardRegistrationActivity
import com.milevo.payapp.widget.virtualkeypad.view.MultipleNumberKeypadTextView

class KeypadFocusHandler(private val firstKeypad: MultipleNumberKeypadTextView, private val secondKeypad: MultipleNumberKeypadTextView?, private val activity: PaycoPointCardIssuanceAnonymousUserCardRegistrationActivity) : ActivityTask {
    override fun onValidationRequested() {
        firstKeypad.clearFocus()
        // The elvis branch runs only when secondKeypad is null, because a non-null receiver always
        // yields a non-null result.
        secondKeypad?.requestFocus() ?: with(activity.binding) {
            passwordPad.clear()
            // The button state is recomputed right after the clear, so it matches the pad's new
            // completeness.
            bottomBar.setPositiveButtonEnable(passwordPad.isComplete())
        }
    }
}
