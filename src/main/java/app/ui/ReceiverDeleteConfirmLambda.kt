/*
 * Shows a delete confirmation dialog for a saved receiver, with the fragment's activity as context
 * and localized title and button labels. The type argument is ignored.
 */
package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.model.sendmoney.ReceiverSearchMyList

class ReceiverDeleteConfirmLambda(private val fragment: ReceiverSearchFragment) : (Int, ReceiverSearchMyList) -> Unit {
    override fun invoke(type: Int, item: ReceiverSearchMyList) {
        // The receiver item and the fragment go to ReceiverSearchAction, which serves as the
        // dialog's button listener.
        DialogHelper6.show(
            context = fragment.requireActivity(),
            title = fragment.getString(R.string.sendmoney_recent_delete_confirm),
            positiveLabel = fragment.getString(R.string.delete),
            negativeLabel = fragment.getString(R.string.cancel),
            listener = ReceiverSearchAction(fragment, item),
        )
    }
}
