/*
 * Handles the IME done action on a receiver entry screen. It first validates the typed phone
 * number, then checks the adapter's item count against the activity's maximum. Only when both
 * checks pass does it build a GiftReceiverPerson from the activity's two input fields and add it
 * to the receiver store. If either check fails, a toast is shown and both fields keep their text.
 */
package app.ui

import com.milevo.payapp.R
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.milevo.payapp.menu.brandhome.BrandHomeSelectReceiverActivity
import com.milevo.payapp.model.giftshop.GiftReceiverPerson

// Adds the entered receiver to the list when the IME "done" action is pressed.
class ReceiverNameEditorListener constructor(
    val activity: BrandHomeSelectReceiverActivity,
    val editText: EditText
) : TextView.OnEditorActionListener {
    /**
     * Any action ID other than done skips every check and goes straight to returning false.
     */
    override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // A null view or null text becomes an empty string, which is still passed to
            // validation.
            val phoneRaw = textView?.text?.toString().orEmpty()
            if (PhoneValidationHelper.validate(phoneRaw) != PhoneNumberValidationResult.VALIDATE_PHONE_NUMBER_ERROR.NONE) {
                val errorMessage = activity.getString(R.string.gift_shop_error_invalidate_phone_number)
                val failedScreen = CustomToast.makeCheckToast(activity, errorMessage, 1)
                failedScreen.show()
            } else if (activity.receiverAdapter.itemCount >= BrandHomeSelectReceiverActivity.MAX_RECEIVER_COUNT) {
                val maxMessage = activity.getString(
                    R.string.point_dutch_add_person_max_toast,
                    BrandHomeSelectReceiverActivity.MAX_RECEIVER_COUNT
                )
                CustomToast.showMessage(editText.context, maxMessage)
            } else {
                // hide the keyboard and drop focus before adding the receiver
                SoftInputHelper.hideKeyboardForView(textView)
                textView?.clearFocus()
                val person = GiftReceiverPerson()
                person.mReceiverName = activity.counterText.text.toString()
                person.setReceiverTellNo(
                    activity.inputField.text.toString().replace(
                        CertificateUtil.decode("", (DecodeKey.value() xor 0xa39).toShort()),
                        ""
                    )
                )
                BrandHomeSelectReceiverActivity.getReceiverStore(activity).addReceiver(person)
                // clear both input fields for the next receiver
                activity.counterText.setText("")
                activity.inputField.setText("")
            }
        }
        // Returning false marks the action as not consumed, so the framework's default handling
        // for the action still runs.
        return false
    }
}
