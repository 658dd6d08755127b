/*
 * Submits a loan request through the view model's repository while a progress flag is raised, then
 * either posts the returned data to loanRequests or shows a confirm dialog carrying the failure
 * message.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.milevo.payapp.menu.fitloan.model.UserInputStorage
import com.ixdatro.payco.ui.activity.ConfirmActionType

class LoanSubmitAction(
    private val viewModel: LoanRequestViewModel,
    private val storage: UserInputStorage,
    private val params: Map<String, Any>,
    private val extraParams: Map<String, Any>,
) {
    suspend operator fun invoke() {
        // Raised before the suspending call, cleared on both outcomes below.
        viewModel.progress.value = true
        val result = viewModel.repository.submitLoanRequest(storage, params, extraParams)
        when (result.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.progress.value = false
                (viewModel.loanRequests as MutableLiveData).postValue(result.data)
            }
            else -> {
                // Every status other than SUCCESS, not only errors, takes this branch.
                viewModel.progress.value = false
                viewModel.showDialogMessage.value =
                    ConfirmRequest(result.message, ConfirmActionType.DISMISS)
            }
        }
    }
}
