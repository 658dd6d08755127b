/*
 * Runs a receiver-search request as a suspend block. It sets the view model's progress flag, posts
 * one keyed parameter with the request key, and suspends until the API callback delivers a result.
 * It then publishes the data to state or raises a confirm dialog for errors. Branch 6664 asks the
 * router for an instance using its argument and runs that instance with another code.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlinx.coroutines.CoroutineScope
import java.util.HashMap
import kotlin.coroutines.suspendCoroutine

class RequestCoroutine2(val viewModel: ReceiverSearchViewModel, val requestKey: String) : suspend (CoroutineScope) -> Unit {
    suspend fun dispatch(i: Int, vararg a: Any?): Any? { return dispatchInternal(i, *a) }

    override suspend fun invoke(scope: CoroutineScope) {
        dispatchInternal(188614, scope)
    }

    // Routes a command code to its handler; unknown codes yield null.
    private suspend fun dispatchInternal(command: Int, vararg a: Any?): Any? {
        when (command % (0x586c8949 xor DispatchSeed.get())) {
            3 -> return RequestCoroutine2(viewModel, requestKey)
            6 -> {
                viewModel.progress.value = true
                val repository = ReceiverSearchViewModel.getRepository(viewModel)
                // The continuation is handed to ApiCallback, so the coroutine stays paused until
                // that callback resumes it with an ApiResult.
                val result = suspendCoroutine<ApiResult> { continuation ->
                    val params = HashMap<String, String>()
                    // Decodes the request parameter name.
                    val keySeed = (ParamKeySeed.get() xor 0xfffff8b6.toInt()).toShort()
                    val encoded = ""
                    val decoded = IntArray(encoded.length)
                    val reader = CodePointReader(encoded)
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val mapper = GlyphMapper.forCodePoint(codePoint)
                        val shifted = mapper.toIndex(codePoint)
                        // Each code point comes from its mapper index plus three times keySeed
                        // plus its position. For example, keySeed 2, index 1 and shifted 5 give
                        // fromIndex(12).
                        decoded[index] = mapper.fromIndex(keySeed + keySeed + keySeed + index + shifted)
                        index++
                    }
                    // Only the first index entries of the array are used to build the parameter
                    // name.
                    params[String(decoded, 0, index)] = requestKey
                    ApiClient.postRequest(
                        ApiUrlV2.RECEIVER_SEARCH,
                        PaycoApplication.instance,
                        params.toMap(),
                        ApiCallback(repository.requestTag, continuation)
                    )
                }

                // Any status other than success or the three error kinds leaves progress true and
                // publishes nothing.
                when (result.status) {
                    CoroutineApiStatus.SUCCESS -> {
                        viewModel.progress.value = false
                        (viewModel.state as MutableLiveData<Any?>).postValue(result.data)
                    }
                    CoroutineApiStatus.API_ERROR, CoroutineApiStatus.PARSE_ERROR, CoroutineApiStatus.SERVER_ERROR -> {
                        viewModel.progress.value = false
                        viewModel.showDialogMessage.value = ConfirmRequest(result.message, ConfirmActionType.CONFIRM_MESSAGE)
                    }
                    else -> { }
                }
                return Unit
            }
            6664 -> {
                val coroutine = dispatchInternal(788453, a[0]) as RequestCoroutine2
                return coroutine.dispatchInternal(1079576, Unit)
            }
            else -> return null
        }
    }
}
