/*
 * Looks up an account through the view model's repository and routes the outcome to the callback
 * or to view-model state. Progress is switched on before the suspended call and off in each named
 * status branch. Success stamps the requested amount and account number onto the result, code 1890
 * builds a substitute result, 4517 reports a rejection, and other API errors post dialog content.
 */
package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.SearchAccountResult
import com.ixdatro.payco.ui.activity.ConfirmActionType

class AccountSearchContinuation(
    private val viewModel: SendMoneyAccountViewModel,
    private val userNo: String,
    private val accountNo: String,
    private val amount: Int,
    private val resultHandler: SearchAccountCallback4,
    private val name: String?,
    private val fallbackName: String?
) {
    suspend fun invokeSuspend() {
        viewModel.progress.value = true
        val result = viewModel.repository.searchAccount(userNo, accountNo, amount)

        when (result.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.progress.value = false
                // A null payload is skipped, so nothing is stamped and the callback is not called.
                val data = result.data as SearchAccountResult?
                data?.let {
                    it.exTradeAmt = amount
                    it.exAccountNo = accountNo
                    it.isConfirmedAccountHolder = true
                }
                data?.let {
                    resultHandler.onSearchAccepted(it)
                }
            }
            CoroutineApiStatus.API_ERROR -> {
                viewModel.progress.value = false
                when (result.errorCode) {
                    1890 -> {
                        // Null names become empty strings, and the remaining fields are null, zero
                        // or false.
                        val searchAccountResult = SearchAccountResult(
                            name ?: "",
                            userNo,
                            fallbackName ?: "",
                            null,
                            null,
                            null,
                            0L,
                            null,
                            false
                        )
                        resultHandler.onSearchAccepted(searchAccountResult)
                    }
                    4517 -> {
                        // This cast is non-null, so a null payload throws here instead of being
                        // skipped.
                        resultHandler.onSearchRejected(result.data as SearchAccountResult)
                    }
                    else -> {
                        // Any other code posts the server message, or empty text when the message
                        // is absent.
                        viewModel.resultState.value = DialogContent(result.message ?: "", "")
                    }
                }
            }
            CoroutineApiStatus.SERVER_ERROR, CoroutineApiStatus.PARSE_ERROR -> {
                viewModel.progress.value = false
                // Server and parse errors share one confirm dialog whose title is a localized
                // search-failure string.
                viewModel.showDialogMessage.value = ConfirmRequest(
                    result.message,
                    ConfirmActionType.CONFIRM,
                    PaycoApplication.instance.getString(
                        R.string.sendmoney_account_search_fail_dialog_title
                    )
                )
            }
            else -> {
            }
        }
    }
}
