/*
 * When invoked, clears the email input in the view model, puts the invalid receiver phone number
 * message into the error state and makes the dialog visible.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Context
import androidx.compose.runtime.MutableState

class ReceiverPhoneMessageLambda(
    private val owner: PaymentRequestViewModel,
    private val context: Context,
    private val errorMessage: MutableState<String>,
    private val visible: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        owner.setEmailInput("")
        // The text is resolved from the captured Context on each call, so the state holds the
        // resolved text and not a resource id.
        val invalidMessage = context.resources.getString(R.string.sendmoney_receiver_phonenumber_invalid)
        errorMessage.value = invalidMessage
        // The error text is set first, so the dialog shows the new message when it appears.
        setDialogVisible(visible, true)
    }
}
