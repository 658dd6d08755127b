/*
 * Sends one parameter value as a POST to the nickname endpoint from inside a coroutine and turns
 * the callback into a suspended result. Progress is set on before the request and cleared when the
 * result is a success or an error. A success posts completion, while API, parse and server errors
 * show a confirm dialog with the server message.
 */
package app.ui

import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlin.coroutines.suspendCoroutine

private suspend fun AmountPresenter.runSuspend(paramValue: String) {
    progress.value = true
    val tag = requestInfo().requestTag
    // The coroutine resumes only when ApiCallback delivers a result for this request tag.
    val result = suspendCoroutine<ApiResult12> { cont ->
        val map = hashMapOf<String, String>()
        // 인코딩된 파라미터 키를 복원한다.
        val seed = (KeySource.nextLong() xor 0xffff972f.toInt()).toShort()
        val stepKey = KeySource.nextLong()
        // This mask is the bitwise complement of stepKey xor 0x1997, cut to its low 16 bits.
        val step = ((0x1997 and stepKey) or (stepKey.inv() and 0x1997.inv())).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        while (reader.hasNextCodePoint()) {
            val codePoint = reader.nextCodePoint()
            val mapper = CodePointMapper.forCodePoint(codePoint)
            val index = mapper.toIndex(codePoint)
            val tableValue = ShortTable.values[count % ShortTable.values.size]
            // The offset grows linearly with position; for example seed 5, step 3 and count 2 give
            // 5 + 5 + 6 = 16.
            val offset = seed + seed + count * step
            codes[count] = mapper.fromIndex((tableValue.toInt() xor offset) + index)
            count++
        }
        // The rebuilt code points become the single parameter key, and the caller's value is
        // stored under it.
        map[String(codes, 0, count)] = paramValue

        ApiClient.requestWithType(ApiUrlV2.NICK_NAME, PaycoApplication.instance, ApiUrlMethodType.POST,
            map.toMap(), ApiCallback(tag, cont))
    }
    when (result.status) {
        CoroutineApiStatus.SUCCESS -> {
            progress.value = false
            requestCompleted.postValue(true)
        }
        CoroutineApiStatus.API_ERROR, CoroutineApiStatus.PARSE_ERROR, CoroutineApiStatus.SERVER_ERROR -> {
            progress.value = false
            showDialogMessage.value = ConfirmRequest(result.message,
                ConfirmActionType.NONE)
        }
        else -> {}
    }
}
