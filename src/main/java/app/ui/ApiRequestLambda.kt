/*
 * Runs an account search as a suspendable block. It turns on the view model's progress flag, posts
 * a one-entry JSON map holding requestKey to the account-search URL, and suspends until the
 * callback resumes with an ApiResult. The result's status then decides the outcome: on success the
 * data goes to resultLiveData, and on an error the message is shown as a dialog.
 */
package app.ui


import api.ApiClient4
import android.content.Context

import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType

import java.util.HashMap

import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineScope

import org.json.JSONObject

/**
 * Implementing the suspend function type lets an instance be passed directly as a coroutine block.
 */
internal class ApiRequestLambda(
    private val viewModel: AccountSearchViewModel,
    private val requestKey: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.progress.value = true
        val payInfo = viewModel.repository
        // Suspends until the continuation handed to ApiResultCallback is resumed with the parsed
        // result.
        val result = suspendCoroutine<ApiResult<AccountSearchResponse>> { continuation ->
            val params = HashMap<String, String>()
            // The request parameter key is decoded at runtime.
            val seed = SeedSource.current()
            val shift = ((seed or -20034) and (seed.inv() or 20033)).toShort()
            // Sized by the string's char count, which is an upper bound on its number of code
            // points.
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var count = 0
            while (iterator.hasMore()) {
                val codePoint = iterator.nextCodePoint()
                val codec = CharCodec.of(codePoint)
                // Each code point is mapped to a value, shifted by shift plus its position, and
                // mapped back.
                codes[count] = codec.fromValue(shift + count + codec.toValue(codePoint))
                count++
            }
            params.put(String(codes, 0, count), requestKey)
            val url = ApiUrlV2.ACCOUNT_SEARCH
            val context: Context = PaycoApplication.instance
            val params_ = JSONObject(params)
            ApiClient4.postJson(url, context, params_, ApiResultCallback(payInfo.apiClient, AccountSearchResponse::class, continuation))
        }

        val status = result.status
        val data = result.data
        val message = result.message

        when (status) {
            CoroutineApiStatus.SUCCESS -> {
                // Progress is cleared synchronously before the asynchronous postValue, so
                // observers see it off first.
                viewModel.progress.value = false
                viewModel.resultLiveData.postValue(data!!)
            }
            CoroutineApiStatus.API_ERROR,
            CoroutineApiStatus.PARSE_ERROR,
            CoroutineApiStatus.SERVER_ERROR -> {
                viewModel.progress.value = false
                viewModel.showDialogMessage.setValue(ConfirmRequest(message, ConfirmActionType.DEFAULT))
            }
            else -> {}
        }
    }
}
