/*
 * Fetches the point collection with a GET request and suspends until the response callback resumes
 * the coroutine.
 */
package app.ui

import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.menu.main.v5.services.point.data.PointCollection
import com.ixdatro.payco.api.ApiUrlV2
import kotlin.coroutines.suspendCoroutine

class PointCollectionFetcher {

    /**
     * The caller stays suspended until ApiResponseCallback resumes the continuation. Resuming it
     * twice would throw, and never resuming leaves the caller waiting.
     */
    suspend fun fetchPointCollection(): ApiResult<PointCollection> =
        suspendCoroutine { continuation ->
            val responseType = PointCollectionType().type
            val params: Map<String, String> = hashMapOf("" to "")
            // RequestBuilder is filled field by field, then handed to ApiRequestExecutor at the
            // end.
            val request = RequestBuilder()
            request.api = ApiUrlV2.getPointCollectionUrl()
            request.setMethodType(ApiUrlMethodType.GET)
            request.params = params
            request.responseHandler = ApiResponseCallback(
                "",
                responseType = responseType,
                continuation = continuation,
            )
            ApiRequestExecutor(request).execute()
        }

    companion object {
        const val DEFAULT_CODE = 0
        const val EMPTY_TEXT = ""
    }
}
