/*
 * Builds a confirm request with a single parameter and suspends until the callback delivers a
 * result. It then updates the view model's progress, state or dialog field.
 */
package app.ui

import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlin.coroutines.suspendCoroutine

/** Sends the given value to the coroutine API, then posts the result or shows an error dialog. */
suspend fun ConfirmViewModel.requestToCoroutineApi(paramValue: String) {
    progress.value = true
    val requestData = lazyHolder.value
    val allData = HashMap<String, String>()
    // Decodes the request parameter key
    val keySeed = DispatchSeed.value()
    // The parameter key is rebuilt at run time. Each code point's offset drops by twice the
    // seed-derived key plus its index.
    val key = (keySeed xor -14118).toShort().toInt()
    // The buffer is sized by char count, which is never less than the code point count, so
    // keyLength cannot overrun it.
    val keyChars = IntArray("".length)
    val keyReader = CodePointReader("")
    var keyLength = 0
    while (keyReader.hasNext()) {
        val codePoint = keyReader.next()
        val shifter = CharShifter.of(codePoint)
        keyChars[keyLength] = shifter.fromOffset(shifter.toOffset(codePoint) - (key + key + keyLength))
        keyLength++
    }
    allData[String(keyChars, 0, keyLength)] = paramValue
    val builder = RequestBuilder3()
    builder.reference = ApiUrlV2.CONFIRM_REQUEST.path()
    builder.params = allData
    // Suspends until ApiResponseCallback resumes the continuation it was handed. The handler is
    // attached to the builder before the request is built and executed.
    val result = suspendCoroutine<ApiResult12> {
        val callback = ApiResponseCallback(
            requestData.callbackOwner, KClassFactory.create(ApiService3::class.java), it
        )
        builder.responseHandler = callback
        val request = ApiRequest3(builder)
        request.execute()
    }
    when (result.status) {
        CoroutineApiStatus.SUCCESS -> {
            progress.value = false
            // A SUCCESS result must carry data, or this throws.
            liveState.postValue(result.data!!) // 处理返回的数据
        }
        CoroutineApiStatus.API_ERROR, CoroutineApiStatus.SERVER_ERROR, CoroutineApiStatus.PARSE_ERROR -> {
            progress.value = false
            // API, server and parse errors show the result message in a dialog whose action is
            // DISMISS.
            val errMsg = ConfirmRequest(result.message, ConfirmActionType.DISMISS)
            showDialogMessage.value = errMsg
        }
        else -> {}
    }
}
