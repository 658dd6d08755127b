/*
 * Routes account search outcomes into the send-money view model: accepted results are posted to
 * searchResult, while a rejection stores the search count as a preference token and shows an error
 * dialog.
 */
package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.SearchAccountResult

internal class SearchAccountResultObserver(
    private val viewModel: SendMoneyAccountViewModel
) : SearchAccountCallback4 {
    override fun onSearchAccepted(result: SearchAccountResult) {
        viewModel.searchResult.postValue(result)
    }

    override fun onSearchRejected(result: SearchAccountResult) {
        val sm = AppPreferences.getInstance()
        sm.setToken(result.searchCnt)
        val headerMessage =
            PaycoApplication.instance.getString(
                R.string.send_input_acc_check_error
            )
        val description =
            PaycoApplication.instance.getString(
                R.string.send_input_acc_check_error_4517_dialog
            )

        // The dialog text comes from fixed string resources, not from the rejected result.
        viewModel.formState.value = DialogContent(headerMessage, description)
    }
}
