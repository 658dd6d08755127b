/*
 * Runs an inquiry submission as a suspend lambda over a CoroutineScope. invoke hands a fixed
 * selector to handleSuspend, and the matching branch does the work. That branch turns on progress
 * and submits the type, category, content and attachments through the view model's lazily created
 * repository. It then writes the outcome back into the view model's observable fields.
 */
package app.ui

import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.milevo.payapp.model.support.inquiry.write.InquiryRegister
import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlinx.coroutines.CoroutineScope

class InquiryRegisterCoroutine(
    val viewModel: InquiryViewModel2,
    val inquiryType: String,
    val category: Int,
    val content: String,
    val attachments: LinkedHashMap<String, FileAttachment>
) : suspend (CoroutineScope) -> Unit {

    private suspend fun handleSuspend(selector: Int, vararg args: Any?): Any? {
        // the selector is reduced by the runtime dispatch key
        when (selector % (0x586c8949 xor SelectorKey.value())) {
            6 -> {
                viewModel.progress.value = true

                val result = viewModel.lazyInquiryRepo.value.submit(
                    inquiryType, category, content, attachments
                )

                // On success, submit is re-enabled and the returned questionSeq becomes the title,
                // or "" when the data is null. The three error statuses clear progress and show a
                // dismiss-only dialog with the result message. Any other status leaves progress
                // set to true.
                when (result.status) {
                    com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus.SUCCESS -> {
                        viewModel.progress.value = false
                        viewModel.submitEnabled.value = true

                        viewModel.inquiryTitle.value = (result.data as InquiryRegister?)?.questionSeq ?: ""
                    }

                    CoroutineApiStatus.API_ERROR,
                    CoroutineApiStatus.PARSE_ERROR,
                    CoroutineApiStatus.SERVER_ERROR -> {
                        viewModel.progress.value = false
                        viewModel.showDialogMessage.value = ConfirmRequest(
                            message = result.message,
                            confirmActionType = ConfirmActionType.DISMISS
                        )
                    }

                    else -> {}
                }
                return Unit
            }
        }
        return null
    }

    override suspend fun invoke(scope: CoroutineScope) {
        handleSuspend(800586, scope)
    }

    suspend fun dispatch(selector: Int, vararg args: Any?): Any? = handleSuspend(selector, *args)
}
