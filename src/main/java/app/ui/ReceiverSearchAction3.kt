/*
 * Callback that, given an account search result, asks the list view model to update the memo for
 * the request's receiver.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.SearchAccountResult
import com.milevo.payapp.model.sendmoney.ReceiverSearchMyList

class ReceiverSearchAction3(
    private val viewModel: ReceiverSearchFragment,
    private val request: ReceiverSearchMyList
) : (SearchAccountResult) -> Unit {
    /**
     * The result argument is unused, and a null memo is sent as an empty string.
     */
    override fun invoke(result: SearchAccountResult) =
        viewModel.listViewModel.updateMemo(
            request.receiverName,
            request.receiverBankCode,
            request.receiverAccountNo,
            request.memo ?: "",
        )
}
