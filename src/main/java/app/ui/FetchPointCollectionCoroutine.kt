/*
 * Runs one GET request for the point collection as a suspending call and writes the outcome into
 * fields of the shared view model. The callback-based request is bridged with suspendCoroutine:
 * ApiResponseCallback receives the continuation and resumes it with an ApiResult12, and that
 * result's status decides what is published. progress is set true before the request and false on
 * both outcomes, and hasCollection ends true only when a non-null collection is both enabled and
 * visible.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.milevo.payapp.menu.main.v5.services.point.data.PointCollection
import com.ixdatro.payco.api.ApiUrlV2
import java.util.HashMap
import kotlin.coroutines.suspendCoroutine

/**
 * Loads the point collection and publishes whether it can be shown.
 */
class FetchPointCollectionCoroutine(
    private val viewModel: PointCollectionViewModel
) {
    suspend operator fun invoke() {
        viewModel.progress.value = true
        // Resolves the lazily created fetcher before the request is made
        viewModel.messagesLazy.value as PointCollectionFetcher
        val responseType = object : TypeToken<PointCollection>() {}.type

        val queryParams = HashMap<String, String>()
        queryParams[ByteUtils4.decodeText("", (SeedGenerator.getCachedInt() xor 0xffffd923.toInt()).toShort())] =
            Sha256Util.decodeString("", (KeySeed.get() xor -7556).toShort(), (KeySeed.get() xor 0xffff8b3b.toInt()).toShort())

        val requestConfig = RequestBuilder3()
        requestConfig.reference = ApiUrlV2.Point.getCollectionUrl()
        requestConfig.setMethodType(ApiUrlMethodType.GET)
        requestConfig.params = queryParams

        val userSession = ByteUtils4.decodeText("", (MaskSeed.get() xor 11043).toShort())

        // Suspends until the handler resumes the continuation; the handler is attached before
        // execute() so the request never runs without one.
        val result = suspendCoroutine<ApiResult12> { continuation ->
            requestConfig.responseHandler = ApiResponseCallback(userSession, responseType, continuation)
            val request = ApiRequest3(requestConfig)
            request.execute()
        }

        when (result.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.progress.value = false
                val points = result.data as PointCollection?
                if (points != null) {
                    // Example: an enabled but invisible collection gives false here, yet its data
                    // is still stored below.
                    viewModel.hasCollection.value = points.isEnabled() && points.isVisible()
                    viewModel.collectionData.value = points
                } else {
                    viewModel.hasCollection.value = false
                }
            }
            else -> {
                viewModel.progress.value = false
                viewModel.hasCollection.value = false
            }
        }
    }
}
