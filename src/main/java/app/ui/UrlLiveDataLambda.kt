/*
 * Turns a DataSwitchViewModel into a LiveData factory for a URL fetch: the lambda's argument is
 * ignored, and the returned LiveData is the same one handed to ApiResponseObserver, so callers see
 * loading first and then whatever that observer posts.
 */
package app.ui

import api.ApiClient4

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.milevo.payapp.PaycoApplication
import com.ixdatro.payco.api.ApiUrlV2
import org.json.JSONObject

/**
 * Posts the loading state and requests [ApiUrlV2.GET_URL] with empty parameters.
 *
 * @return A [LiveData] holding the current result state.
 */
class UrlLiveDataLambda(
    val source: DataSwitchViewModel,
) : (Any?) -> LiveData<ApiResult8> {
    override fun invoke(value: Any?): LiveData<ApiResult8> {
        val tag = source.label
        ErrorLogger.info(tag, "")
        // Fails with an exception unless lazyResult holds a PayStatusViewModel.
        val viewModel = source.lazyResult.value as PayStatusViewModel
        val liveData = MutableLiveData<ApiResult8>()
        liveData.postValue(ApiResult8.loading())

        val getURL = ApiUrlV2.GET_URL
        val context = PaycoApplication.instance
        // An empty map gives an empty JSON body.
        val requestParams = JSONObject(hashMapOf<String, Any?>())

        ApiClient4.call(
            useCaseKey = getURL,
            context = context as Context,
            request = requestParams,
            responseObserver = ApiResponseObserver(liveData),
        )

        return liveData
    }
}
