/*
 * Sends a point-swap completion request through the view model's repository and turns the outcome
 * into LiveData updates. Progress is set true before the call and back to false in each of the
 * three result branches. Success publishes the response's result to resultData, while both error
 * kinds post a DialogMessage with a dismiss button. fetch writes LiveData.value directly, so it
 * must resume on the main thread.
 */
package app.ui

import com.milevo.payapp.menu.point.swap.model.entity.PointSwapResult

import androidx.lifecycle.MutableLiveData
import com.ixdatro.payco.ui.activity.ConfirmActionType

class ConfirmDialogFetch(
    private val viewModel: PointSwapViewModel,
    private val orderId: String,
    private val memberId: String,
    private val reason: String,
    private val message: String
) {
    suspend fun fetch() {
        viewModel.progress.value = true
        val repository = PointSwapViewModel.getRepository(viewModel)

        val result = repository.requestSwapComplete(orderId, memberId, reason, message)

        when (result) {
            is ResultUImpl -> {
                val wrapper = result.value as ApiResponse<PointSwapResult>
                viewModel.progress.value = false
                (viewModel.resultData as MutableLiveData<PointSwapResult>).value = wrapper.result
            }
            is ResultTErrorImpl -> {
                var errorMessage = result.exception.message
                // A null or blank exception message is replaced with SingleKeyDecoder output
                // before it is wrapped in ApiError.
                if (errorMessage.isNullOrBlank()) {
                    errorMessage = SingleKeyDecoder.decode("", (MaskSeed.value() xor 0x7c12).toShort())
                }
                val apiError = ApiError(false, -1, errorMessage)
                viewModel.progress.value = false
                viewModel.showDialogMessage.value = DialogMessage(
                    message = apiError.message,
                    button = ConfirmActionType.DISMISS,
                    requestCode = 321
                )
            }
            is ResultDialogImpl -> {
                viewModel.progress.value = false
                viewModel.showDialogMessage.value = DialogMessage(
                    message = result.error.message,
                    button = ConfirmActionType.DISMISS,
                    requestCode = 321
                )
            }
        }
    }
}
