/*
 * Reacts to focus changes on the user id input. It always mirrors the focus flag into
 * idInputLayout. On gaining focus it also clears isKeyboardVisible, hides the error view, applies
 * SoftInputHelper.setKeyboardMode and attaches keypadListener to the keypad.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.point.card.issuance.nameduser.userid.PaycoPointCardIssuanceNamedUserInputIdActivity

class PaycoUserIdFocusListener(
    @JvmField val activity: PaycoPointCardIssuanceNamedUserInputIdActivity,
    @JvmField val keypadListener: CallbackAdapter3,
) : View.OnFocusChangeListener {
    override fun onFocusChange(
        view: View,
        hasFocus: Boolean,
    ) {
        dispatch(626704, view, hasFocus)
    }

    fun dispatch(eventId: Int, vararg args: Any?): Any? {
        return onFocusChanged(eventId, *args)
    }

    private fun onFocusChanged(eventId: Int, vararg args: Any?): Any? {
        return when (eventId % (0x586c8949 xor KeyProvider.value())) {
            8074 -> {
                // args[1] is the hasFocus flag; args[0], the view, is not read.
                val focused = args[1] as Boolean
                activity.binding.idInputLayout.setFocused(focused)
                // Losing focus only updates the layout and leaves the error view, keyboard flag
                // and keypad listener as they were.
                if (focused) {
                    activity.isKeyboardVisible = false
                    activity.binding.errorView.visibility = View.GONE

                    SoftInputHelper.setKeyboardMode(activity)
                    activity.binding.keypad.setMultipleKeypadClickListener(keypadListener)
                }
                null
            }

            else -> null
        }
    }
}
