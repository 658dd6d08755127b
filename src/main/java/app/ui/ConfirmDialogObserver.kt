/*
 * Observes a changing value, treats it as a ConfirmRequest, and shows its message in an alert over
 * the fragment's activity. The dialog's buttons depend on the request's action type.
 */
package app.ui

import android.content.Context
import androidx.lifecycle.Observer
import com.ixdatro.payco.ui.activity.ConfirmActionType

public class ConfirmDialogObserver: Observer<Any?> {

    private val fragment: BaseReceiverListFragment
    constructor(fragment: BaseReceiverListFragment){
        this.fragment = fragment
    }

    override fun onChanged(o: Any?) {
        dispatchChanged(953994, o)
    }

    private fun dispatchChanged(i: Int, vararg os: Any?): Any? {
        // Only remainder 7854 shows the dialog. Every path returns null.
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            7854 -> {
                val dialogMessage = os[0] as ConfirmRequest
                val context: Context = fragment.requireActivity()
                // A CONFIRM_ONLY request gets a single button and cannot be cancelled. Every other
                // action type gets the cancelable form. A null message is shown as an empty
                // string.
                PaycoAlertDialog.showWithFlags(context, dialogMessage.message ?: "",
                        singleButton = dialogMessage.actionType == ConfirmActionType.CONFIRM_ONLY,
                        cancelable = dialogMessage.actionType != ConfirmActionType.CONFIRM_ONLY)
            }
            else -> return null
        }
        return null
    }

    fun dispatchEntry(i: Int, vararg os: Any?): Any? = dispatchChanged(i, *os)

}
