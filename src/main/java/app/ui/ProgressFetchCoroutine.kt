/*
 * Loads term details for a document code inside the view model's scope. It raises progress first,
 * then awaits the repository. On SUCCESS with data present, it publishes a TermsState; on SUCCESS
 * with null data, nothing is published.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlinx.coroutines.launch

/**
 * fetchP
 *
 * 약관 상세 조회
 *
 * @param documentCode
 */
fun fetchP(viewModel: FamilyViewModel, documentCode: String) = viewModel.viewModelScope.launch {
        viewModel.progress.value = true
        val response = viewModel.termsRepository.fetchTerms(documentCode)
        // Success leaves progress untouched. Both API_ERROR and any other status lower progress
        // and post a confirm dialog. That dialog uses the response message and title, which may be
        // null, with action type NONE.
        when (response.status) {
            CoroutineApiStatus.SUCCESS -> response.data?.let {
                viewModel.resultState.value = TermsState(documentCode, it.result)
            }
            CoroutineApiStatus.API_ERROR -> {
                viewModel.progress.value = false
                viewModel.showDialogMessage.value =
                    ConfirmRequest(
                        response.data?.message,
                        ConfirmActionType.NONE,
                        response.data?.title
                    )
            }
            else -> {
                viewModel.progress.value = false
                viewModel.showDialogMessage.value =
                    ConfirmRequest(
                        response.data?.message,
                        ConfirmActionType.NONE,
                        response.data?.title
                    )
            }
        }
    }
