/*
 * Loads the service categories with a GET request and turns them into one flat list for the view
 * model, where each category that has services becomes a header followed by those services.
 * execute sets the progress flag, suspends until the request callback resumes it, and then
 * branches on the result status. A success clears progress and either posts the list or sets
 * visible to true when nothing is left to show. The three error statuses clear progress and post a
 * dialog that can only be dismissed, carrying the result message.
 */
package app.ui


import api.ApiClient4
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

internal class CardListLoader(
    private val viewModel: ItemListViewModel
) {

    suspend fun execute() {
        viewModel.progress.postValue(true)

        val tag = viewModel.requestInfo.tag
        // suspendCoroutine waits until the continuation handed to JsonApiCallback is resumed, so
        // execute does not get past this point until the request has finished in some way.
        val result = suspendCoroutine<ApiResult<Any>> { continuation: Continuation<ApiResult<Any>> ->
            ApiClient4.requestWithType(
                ApiUrlV2.SERVICE_CATEGORIES,
                PaycoApplication.instance,
                ApiUrlMethodType.GET,
                HashMap(),
                JsonApiCallback(tag, ResultResponse::class.java, continuation, false)
            )
        }

        when (result.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.progress.postValue(false)
                // A null body, null results and an empty results list all lead to the empty state.
                val results = (result.data as ResultResponse?)?.results
                if (results.isNullOrEmpty()) {
                    viewModel.visible.postValue(true)
                } else {
                    val flatList = mutableListOf<DispatchingBase>()
                    // Example: categories A with two services, B with none and C with one give
                    // [header A, a1, a2, header C, c1]; B is left out, so no header ever stands
                    // without rows.
                    results.forEach { category ->
                        val serviceList = category.serviceList
                        if (!serviceList.isNullOrEmpty()) {
                            flatList.add(CardGroupHeader(category.categoryName))
                            flatList.addAll(serviceList)
                        }
                    }
                    // Results can be non-empty while every category in it is empty, so the
                    // flattened list is checked again.
                    if (flatList.isEmpty()) {
                        viewModel.visible.postValue(true)
                    } else {
                        viewModel.visible.postValue(false)
                        viewModel.items.postValue(flatList)
                    }
                }
            }

            // Any other status goes to the else branch, which posts nothing, so the progress flag
            // set at the start is not cleared for it.
            CoroutineApiStatus.API_ERROR,
            CoroutineApiStatus.PARSE_ERROR,
            CoroutineApiStatus.SERVER_ERROR -> {
                viewModel.progress.postValue(false)
                viewModel.showDialogMessage.postValue(
                    ConfirmRequest(
                        message = result.message,
                        confirmActionType = ConfirmActionType.DISMISS
                    )
                )
            }

            else -> Unit
        }
    }
}
