/*
 * Sends loan requests through a repository on viewModelScope and reports the outcome, logging both
 * success and failure and, on failure only, emitting an error state built from the exception and a
 * FailureSource that names this class and method.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.fitloan.model.ClientLoanRequests
import com.milevo.payapp.menu.fitloan.model.UserInputStorage
import kotlinx.coroutines.launch

class LoanRequestViewModel : BaseViewModel2() {

    companion object {
        const val MAX_ITEMS = 8
    }

    /**
     * Created lazily, so the repository only exists once the first request is submitted.
     */
    private val repository: LoanRepository by kotlin.lazy { LoanRepository() }
    /**
     * Not written by submitLoanRequests; a successful result is only logged.
     */
    val loanRequests = MutableLiveData<ClientLoanRequests>()

    /**
     * storage and baseUrls may be null and are passed to the repository unchanged.
     */
    fun submitLoanRequests(storage: UserInputStorage?, params: Map<String, Any>, baseUrls: Map<String, Any>? = null) {
        // The coroutine is tied to the ViewModel and is cancelled when it is cleared.
        viewModelScope.launch {
            when (val result = repository.createLoanRequests(storage, params, baseUrls)) {
                is Result.Success -> {
                    ErrorLogger.handleError(
                        LoanRequestViewModel::class.java.simpleName,
                        "Loan request successful: ${result.data}"
                    )
                }

                is Result.Failure -> {
                    ErrorLogger.handleError(
                        LoanRequestViewModel::class.java.simpleName,
                        "Loan request failed: ${result.exception.message}"
                    )
                    // The FailureSource carries a fixed lineNumber of 38 together with the method
                    // name read at runtime.
                    emitResultState(
                        UserFeedback.errorResponse(
                            result.exception,
                            FailureSource(
                                sourceClass = LoanRequestViewModel::class.java.simpleName,
                                sourceMethod = DebugStackEntry.getCurrentMethodName(),
                                lineNumber = 38
                            )
                        )
                    )
                }
            }
        }
    }
}
