/*
 * Checks typed message text against length and line limits before passing it to the view model. A
 * rejected input sets the message state to an error string and opens a dialog through the visible
 * state. Only an accepted input reaches setSelectedMessage.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Context
import androidx.compose.runtime.MutableState

internal class TextLimitNotifier(
    private val context: Context,
    private val listener: PaymentRequestViewModel,
    private val messageState: MutableState<String>,
    private val visibleState: MutableState<Boolean>,
) : (String) -> Unit {
    override fun invoke(input: String) {
        internalCall(input)
    }

    private fun internalCall(input: String) {
        // The length check runs first. So a 40-character input with five line breaks shows the
        // over-30 error. "a\nb\nc" has two line breaks, makes three lines, and is accepted.
        when {
            input.length > 30 -> {
                val message = context.resources.getString(R.string.paymentrequest_error_over_30_toast)
                messageState.value = message
                visibleState.setDialogVisible( true)
            }
            input.count { it == '\n' } > 2 -> {
                val message = context.resources.getString(R.string.paymentrequest_error_over_3_lines_toast)
                messageState.value = message
                visibleState.setDialogVisible( true)
            }
            else -> listener.setSelectedMessage(input)
        }
    }

}
