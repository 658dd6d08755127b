/*
 * Loads family info through the view model's repository and applies the outcome to the view
 * model's LiveData fields. run raises progress, suspends on fetchFamilyInfo, then passes the
 * result to handleResult, which clears progress in every branch it handles. A success code stores
 * the data, then copies the current entry's payment method list into label and chargeMinAmt into
 * maxCount. It then resets selection and selects the first entry if none is selected. Error and
 * exception results open a confirm dialog instead.
 */
package app.ui

import com.ixdatro.payco.ui.activity.ConfirmActionType

/**
 * 저장소에서 데이터를 불러온 뒤 결과에 따라 진행 상태, 목록과 선택 상태, 화면 이동, 오류 다이얼로그를 갱신하는 코루틴 본문
 */
class MealTicketLoadCoroutine2(
    private val viewModel: BottomSheetViewModel,
) {

    suspend fun run() {
        // Set before the suspending fetch so progress shows while waiting.
        viewModel.progress.value = true
        val result = viewModel.repository.fetchFamilyInfo()
        handleResult(result)
    }

    private fun handleResult(s: ApiResult10<ApiResponse2<MealTicketData>>) {
        when (s) {
            is ApiSuccess -> {
                val r = s.value
                viewModel.progress.value = false
                // A response whose code is neither a success code nor 1580 changes nothing beyond
                // clearing progress.
                when {
                    r.isSuccessCode() -> {
                        val data = r.result
                        viewModel.data.value = data
                        // Read after data is assigned, so it reflects the new result; when null,
                        // label and maxCount keep their old values.
                        val current = viewModel.currentData()
                        if (current != null) {
                            viewModel.label.value = current.paymentMethodInfoList
                            val maxVal = current.linkedAutoChargeInfo.chargeMinAmt
                            viewModel.maxCount.value = maxVal
                            // The reset runs over the whole list before the default-selection
                            // check, so that check sees the post-reset state.
                            LiveDataUtils.mapStateList(viewModel.label, SelectionResetLambda(viewModel))
                            // The !! relies on label having just been assigned; an empty list
                            // skips the default selection.
                            if (viewModel.selectedFamily() == null && !viewModel.label.value!!.isEmpty()) {
                                val each = viewModel.label.value!![0]
                                // For example, with three entries and none selected, the updater
                                // receives the entry at index 0.
                                LiveDataUtils.mapStateList(viewModel.label, StateHolderUpdater(each, viewModel))
                            }
                        }
                    }
                    // 코드 1580이면 응답 메시지에 담긴 경로로 이동
                    r.code == 1580 -> {
                        val relPath = r.message
                        viewModel.navigate(NavigationToUrl(relPath))
                    }
                }
            }
            is ApiError2 -> {
                val info = s.error
                viewModel.progress.value = false
                viewModel.showDialogMessage.value = ConfirmRequest(info.message, ConfirmActionType.LR)
            }
            is ApiException2 -> {
                var message = s.exception.message
                // Null or blank exception messages become an empty string, so the dialog then
                // shows no text.
                if (message.isNullOrBlank()) {
                    message = ""
                }
                val info = ErrorInfo3(false, -1, message)
                viewModel.progress.value = false
                viewModel.showDialogMessage.value = ConfirmRequest(info.message, ConfirmActionType.LR)
            }
        }
    }
}
