/*
 * Loads the welfare point balance through the view model's repository and turns the outcome into
 * view-model state: the progress flag, the stored balance and a dialog request. The first when
 * handles a response that arrived, and the second handles error and failure results. Both test the
 * same apiResult, so at most one branch acts per call.
 */
package app.ui

import com.ixdatro.payco.ui.activity.ConfirmActionType

class ApiRequestLambda4(
    val viewModel: AmountInputViewModel
){
    suspend fun runRequest(){
        viewModel.getProgress().setValue(true)

        val apiResult = viewModel.repository.requestWelfarePointBalance()

        when (apiResult) {
            is ApiResult.TypedHolder -> {
                val responseObj = apiResult.data
                viewModel.getProgress().setValue(false)
                // A response that reports failure shows its resultMessage with FINISH and also
                // passes resultCode, which the other error paths leave out.
                if (responseObj.isSuccess()) {
                    val result = responseObj.data
                    viewModel.balanceData.setValue(result)

                    // The notice is read back after storing result, and only a non-null, non-empty
                    // noticeMessage raises a dialog, using DISMISS rather than FINISH.
                    if(viewModel.getBalanceData()?.noticeMessage.isNullOrEmpty().not()){
                        viewModel.getShowDialogMessage().setValue(
                            ConfirmRequest(
                                message = viewModel.getBalanceData()?.noticeMessage,
                                confirmType = ConfirmActionType.DISMISS
                            )
                        )
                    }
                } else {
                    viewModel.getShowDialogMessage().setValue(
                        ConfirmRequest(
                            message = responseObj.resultMessage,
                            confirmType = ConfirmActionType.FINISH,
                            resultCode = responseObj.resultCode
                        )
                    )
                }
            }
            else -> {}
        }

        when (apiResult) {
            is ApiResult.SourceWrapper -> {
                val errorInfo = apiResult.error
                viewModel.getProgress().setValue(false)
                viewModel.getShowDialogMessage().setValue(
                    ConfirmRequest(
                        message = errorInfo.message,
                        confirmType = ConfirmActionType.FINISH,
                    )
                )
            }
            is ApiResult.FailureResult -> {
                // A null or blank throwable message becomes an empty string; the ErrorInfo built
                // here carries success false and code -1, but only its message reaches the dialog.
                var message  = apiResult.throwable.message.orEmpty().ifBlank { "" }
                
                val errorInfo = ErrorInfo(
                    success = false,
                    code = -1,
                    message = message
                )
                viewModel.getProgress().setValue(false)
                viewModel.getShowDialogMessage().setValue(
                    ConfirmRequest(
                        message = errorInfo.message,
                        confirmType = ConfirmActionType.FINISH
                    )
                )
            }
            else -> {}
        }



    }

}
