/*
 * Runs an account lookup as a suspend call through the view model's repository and routes the
 * result by status. A success is filled in and sent to the handler's accept path. Server or parse
 * errors show a confirm dialog. API errors go either to the reject path or to a form message. The
 * progress flag is raised before the call and cleared in each listed branch; any other status
 * leaves it as it is.
 */
package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.SearchAccountResult
import com.ixdatro.payco.ui.activity.ConfirmActionType

class AccountSearchCoroutine(
    val viewModel: SendMoneyAccountViewModel,
    val bankCode: String,
    val accountNo: String,
    val amount: Int,
    val resultHandler: SearchAccountCallback4
) {


    /**
     * 계좌 조회 API 를 Suspend 처리하고 결과를 전달한다.
     */
    suspend fun runAccountSearch() {
        viewModel.progress.value = true
        // Suspends until the repository returns; its status picks the branch below.
        val result = viewModel.repository.searchAccount(bankCode, accountNo, amount)

        when (result.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.progress.value = false
                val searchAccountResult = result.data
                // Stamps the requested amount and account number onto the result and marks the
                // holder as confirmed before handing it on.
                searchAccountResult?.exTradeAmt = amount
                searchAccountResult?.exAccountNo = accountNo
                searchAccountResult?.isConfirmedAccountHolder = true
                resultHandler.onSearchAccepted(searchAccountResult!!)
            }
            CoroutineApiStatus.SERVER_ERROR,
            CoroutineApiStatus.PARSE_ERROR -> {
                viewModel.progress.value = false
                viewModel.showDialogMessage.value = ConfirmRequest(
                    result.message,
                    ConfirmActionType.CONFIRM,
                    PaycoApplication.instance.getString(R.string.sendmoney_account_search_fail_dialog_title)
                )
            }
            CoroutineApiStatus.API_ERROR -> {
                viewModel.progress.value = false
                // Error code 4517 is the only API error whose payload still reaches the handler,
                // through the reject path, and that payload must be a SearchAccountResult. Other
                // API errors put the message, or an empty string when it is null, into the form
                // state.
                if (result.errorCode == 4517) {
                    resultHandler.onSearchRejected(result.data!! as SearchAccountResult)
                } else {
                    viewModel.formState.value = DialogContent(result.message.orEmpty(), "")
                }
            }
            else -> {
            }
        }


    }
}
