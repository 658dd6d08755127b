/*
 * Routes account search outcomes into the send-money view model. An accepted result is posted to
 * searchResult. A rejection instead stores the result's search count through setToken and shows an
 * error dialog by setting formState.
 */
package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.SearchAccountResult

class SearchAccountResultHandler2(
    private val viewModel: SendMoneyAccountViewModel
) : SearchAccountCallback4 {
    override fun onSearchAccepted(result: SearchAccountResult) {
        viewModel.searchResult.postValue(result)
    }

    override fun onSearchRejected(result: SearchAccountResult) {
        AppPreferences.getInstance().setToken(result.searchCnt)
        val mutableState = viewModel.formState
        val string1 = PaycoApplication.instance.getString(R.string.send_input_acc_check_error)
        val string2 = PaycoApplication.instance
            .getString(R.string.send_input_acc_check_error_4517_dialog)
        mutableState.value = DialogContent5(string1, string2)
    }
}
