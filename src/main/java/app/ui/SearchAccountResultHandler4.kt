/*
 * Routes account search outcomes into the send-money view model. An accepted result is posted to
 * its search result holder. A rejected one stores the result's search count as a token and then
 * sets a dialog built from two error strings.
 */
package app.ui

import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.SearchAccountResult

class SearchAccountResultHandler4(
    private val viewModel: SendMoneyAccountViewModel
) : SearchAccountCallback4 {
    override fun onSearchAccepted(result: SearchAccountResult) {
        viewModel.searchResult.postValue(result)
    }

    override fun onSearchRejected(result: SearchAccountResult) {
        AppPreferences.getInstance().setToken(result.searchCnt)
        val application = PaycoApplication.instance
        val string = application.getString(ResourceIds6.string.send_input_acc_check_error)
        val string2 = application.getString(ResourceIds6.string.send_input_acc_check_error_4517_dialog)
        viewModel.formState.setValue(DialogContent(string, string2))
    }
}
