/*
 * Handles an account search result on the view model. It clears the progress flag and, for a
 * non-null result, posts TransferDetails built from it.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.SearchAccountResult

class SearchAccountResultLambda(private val viewModel: AccountSearchViewModel)
    : Function1<SearchAccountResult?, Unit> {
    
    override fun invoke(result: SearchAccountResult?) {
        // postValue lets this run off the main thread, and the flag is cleared even when the
        // result is null.
        viewModel.progress.postValue(false)
        result?.let {
            // A null searchYmdt throws here, and accountType is always 0.
            val details = TransferDetails(
                searchYmdt2 = result.searchYmdt!!,
                bankCode = result.bankCode,
                bankName = result.bankName,
                accountType = 0,
                accountHolderName = result.accountHolderName
            )
            viewModel.transferDetailsLiveData.postValue(details)
        }
    }
}
