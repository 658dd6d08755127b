/*
 * Runs an account lookup for a money transfer and routes the outcome to the view model or the
 * callback. invoke turns progress on, awaits the repository call, then checks the response status.
 * It either hands the annotated result to the callback or sets one of the view model's dialog
 * states.
 */
package app.ui

import app.AppResources5
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.ui.activity.ConfirmActionType

internal class SearchAccountLambda(
    private val viewModel: SendMoneyAccountViewModel,
    private val bankCode: String,
    private val accountNo: String,
    private val tradeAmount: Int,
    private val callback: SearchAccountCallback4
) {

    suspend operator fun invoke() {
        viewModel.progress.value = true
        val response = viewModel.repository.searchAccount(bankCode , accountNo, tradeAmount)

        // Each handled status clears progress before reporting, while statuses outside these
        // branches leave progress set to true.
        when(response.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.progress.value = false
                // Before the callback receives the result, the requested amount and account number
                // are written back onto it and it is marked as holder-confirmed.
                val result = response.data
                result?.exTradeAmt = tradeAmount
                result?.exAccountNo = accountNo
                result?.isConfirmedAccountHolder = true
                callback.onSearchAccepted(result!!)
            }
            CoroutineApiStatus.API_ERROR -> {
                viewModel.progress.value = false
                val errorCode = response.errorCode
                val message = response.message ?: ""

                // Code 1890 shows a dialog titled with the server message and a fixed description.
                // Code 4517 passes the response data to the rejection callback. Any other code
                // puts the message into formState.
                when(errorCode) {
                    1890 -> {
                        val resultTitle = message
                        val resultDesc = PaycoApplication.instance.getString(AppResources5.string.sendmoney_account_search_fail_dialog_desc_sub)
                        viewModel.resultState.value = DialogMessage(resultTitle, resultDesc)
                    }
                    4517 -> {
                        val result = response.data
                        callback.onSearchRejected(result!!)
                    }
                    else -> {
                        viewModel.formState.value = DialogContent(message, "")
                    }
                }
            }
            // Server and parse failures both show a confirm dialog with the response message and a
            // fixed failure title, with no follow-up action.
            CoroutineApiStatus.SERVER_ERROR, CoroutineApiStatus.PARSE_ERROR -> {
                viewModel.progress.value = false
                val errorMessage = PaycoApplication.instance.getString(
                    AppResources5.string.sendmoney_account_search_fail_dialog_title)
                viewModel.showDialogMessage.value = ConfirmRequest(
                    response.message,
                    ConfirmActionType.NONE,
                    errorMessage)
            }
            else -> {
            }
        }
    }
}
