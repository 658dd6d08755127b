/*
 * Fetches the company list for CompanyListViewModel in a coroutine: it sets progress, posts to the
 * company-list endpoint and branches on the result type. Success fills items and keyword; an
 * unsuccessful response, an error source or a failure clears progress and shows a dismiss-only
 * dialog.
 */
package app.ui

import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlinx.coroutines.CoroutineScope

class LoadItemsCoroutine(private val viewModel: CompanyListViewModel) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Raised before the suspending call; each handled branch below clears it.
        viewModel.progress.value = true
        val type = CompanyListTypeToken().type
        val builder: ApiRequest6 = ApiRequest6().apply {
            this.apply {
                this.endpoint = ApiUrlV2.COMPANY_LIST.getUrl()
                this.method = RequestMethod.POST
            }
        }
        // Suspends until the POST completes; the result is matched against three wrapper types
        // below.
        val result = executeRequest(builder.getCallResult(), type)
        if (result is TypedHolder) {
            val value = (result as TypedHolder).value
            viewModel.progress.value = false
            if ((value as ApiResponse).isSuccess()) {
                viewModel.keyword = (value as ApiResponse).result.modifyMainMessage
                val list = (value as ApiResponse).result.companyList
                // A null list leaves items untouched; progress is already cleared.
                if (list != null) {
                    viewModel.items.value = list
                    // Runs after items are assigned so the mapping and updateAllSelected both work
                    // on the new list.
                    mapStateList(viewModel.items, ComposeStateUpdateLambda(viewModel))
                    viewModel.updateAllSelected()
                }
            } else {
                viewModel.showDialogMessage.value = ConfirmRequest(
                    (value as ApiResponse).message,
                    ConfirmActionType.DISMISS
                )
            }
        } else if (result is SourceWrapper) {
            val source = (result as SourceWrapper).source
            viewModel.progress.value = false
            viewModel.showDialogMessage.value = ConfirmRequest(
                (source as ErrorResponse).message,
                ConfirmActionType.DISMISS
            )
        } else if (result is FailureResult) {
            // A null or blank exception message is replaced by the decodeString result; the
            // ErrorResponse only carries the message to the dialog.
            val message = (result as FailureResult).exception.message
            val response =
                ErrorResponse(
                    false,
                    -1,
                    if (message.isNullOrBlank()) {
                        ReflectionHelper.decodeString(
                            "",
                            (SeedGenerator.getCachedInt() xor 24851).toShort(),
                            (SeedGenerator.getCachedInt() xor 12569).toShort()
                        )
                    } else {
                        message
                    }
                )
            viewModel.progress.value = false
            viewModel.showDialogMessage.value = ConfirmRequest(response.message, ConfirmActionType.DISMISS)
        }
    }
}
