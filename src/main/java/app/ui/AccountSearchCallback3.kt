/*
 * Turns a non-null account search result into TransferDetails tagged with this callback's stored
 * position and posts it to the view model's resultData; a null result posts nothing.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.SearchAccountResult

class AccountSearchCallback3(
    private val position: Int,
    private val viewModel: AccountSearchViewModel,
) : (SearchAccountResult?) -> Unit {

    override fun invoke(result: SearchAccountResult?) {
        if (result != null) {
            // A null searchYmdt throws NullPointerException here, so nothing is posted for that
            // result.
            val details =
                TransferDetails(
                    result.searchYmdt ?: throw NullPointerException(),
                    result.bankCode,
                    result.bankName,
                    position,
                    result.accountHolderName,
                )

            viewModel.resultData.postValue(details)
        }
    }
}
