/*
 * Receives account search outcomes for a send-money view model: onSearchAccepted and
 * onSearchRejected pass the result to handle with fixed selectors. Either branch first posts false
 * to the view model's progress. One then hands the result to onResult; the other stores
 * result.searchCnt through AppPreferences.setToken and sets formState to a DialogContent built
 * from two error strings of the application.
 */
package app.ui

import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.SearchAccountResult

class SearchAccountCallback3(
    val viewModel: SendMoneyAccountViewModel,
    val onResult: (SearchAccountResult) -> Unit,
) : SearchAccountCallback4 {
    private fun handle(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            802 -> {
                val result = os[0] as SearchAccountResult
                // progress is cleared before the result is handed on, so the spinner stops even if
                // onResult throws afterward.
                viewModel.progress.postValue(false)
                onResult.invoke(result)
            }
            818 -> {
                val result = os[0] as SearchAccountResult
                viewModel.progress.postValue(false)
                AppPreferences.getInstance().setToken(result.searchCnt)
                val title = PaycoApplication.instance.getString(ResourceIds6.string.send_input_acc_check_error)
                val message = PaycoApplication.instance.getString(ResourceIds6.string.send_input_acc_check_error_4517_dialog)
                // DialogContent takes the title first and the message second.
                viewModel.formState.setValue(DialogContent(title, message))
            }
        }
        return null
    }

    override fun onSearchAccepted(result: SearchAccountResult) {
        this.handle(558782, result)
    }

    override fun onSearchRejected(result: SearchAccountResult) {
        this.handle(304068, result)
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return this.handle(i, *os)
    }
}
