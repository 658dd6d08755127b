/*
 * Loads the point collection with a GET request, turning the callback-based ApiRequest3 into a
 * suspend call. The result goes into the view model's collectionState. The progress flag is raised
 * first and cleared on every outcome.
 */
package app.ui

import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import kotlin.coroutines.suspendCoroutine

class MealTicketLoader2(private val viewModel: PointCollectionViewModel) {

    suspend fun runState() {
        viewModel.progress.value = true
        // The cast runs before any request; if tabsLazy holds something other than a PointFetcher,
        // this throws and progress stays true.
        with(viewModel.tabsLazy.value as PointFetcher) {
            // Suspends until the request callback resumes the continuation with the result
            val state = suspendCoroutine<ApiResult12> { continuation ->
                val type = object : WrappedResultTypeToken2<PointCollectionResponse>() {}.type
                val requestBuilder = RequestBuilder3().apply {
                    this.path = ApiUrlV2.Companion.getPointCollectionUrl()
                    method = ApiUrlMethodType.GET
                    // The callback holds the continuation and must resume it exactly once:
                    // runState hangs if it never resumes, and suspendCoroutine throws on a second
                    // resume.
                    callback = SuspendApiCallback("", type, continuation)
                }
                val apiRequest = ApiRequest3(requestBuilder)
                apiRequest.execute()
            }

            when (state.status) {
                CoroutineApiStatus.SUCCESS -> {
                    viewModel.progress.value = false
                    val result = state.data as PointCollectionResponse?
                    if (result != null) {
                        viewModel.collectionState.value = result
                    } else {
                        // A success with null data still replaces the state, with a locally built
                        // response instead of keeping the old one.
                        viewModel.collectionState.value = PointCollectionResponse("", "")
                    }
                }

                else -> {
                    // On any non-success status, collectionState keeps its previous value.
                    viewModel.progress.value = false
                }
            }
        }
    }
}
