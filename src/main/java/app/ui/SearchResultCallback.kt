/*
 * Turns an account-search result into a TransferRequest5 and posts it to the view model's
 * LiveData, combining the result with the captured amount and memo.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.SearchAccountResult

class SearchResultCallback(
    val amount: Float,
    val memo: String?,
    val viewModel: AccountSearchViewModel
) : Function1<SearchAccountResult?, Unit> {

    override fun invoke(result: SearchAccountResult?) {
        // A null result is ignored. A null searchYmdt throws NullPointerException. The amount is
        // truncated toward zero (1500.9 becomes 1500), and a null memo is sent as an empty string.
        result?.let { item ->
            val transferRequest = TransferRequest5(
                txId = item.searchYmdt!!,
                receiveInstId = item.bankCode,
                receiveInstName = item.bankName,
                txAmount = amount.toLong(),
                roleName = item.accountHolderName,
                receiverMemo = memo ?: ""
            )

            // postValue may be called from any thread. If several requests are posted before the
            // main thread runs, observers see only the last one.
            viewModel.transferRequest.postValue(transferRequest)
        }
    }
}
