package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.fetchSuspend(forceRefresh: Boolean) {
    val typeToken = object : TypeToken<ApiResponse14>() {}
    val builder = RequestBuilder2().apply {
        url = ApiUrlV2.FETCH.buildUrl()
        method = RequestMethod.POST
        codes = listOf(777010)
        apiUrls = FlowFactory.create(resultCodes = listOf(0, 777010, 1003))
        if (!forceRefresh) {
            disableRefresh = true
            apiUrls = ResponseCallback(JsonObjectValidator27.instance)
        }
    }
    when (val result = builder.getCallResult().executeRequest<ApiResponse14>(typeToken.type)) {
        is TypedHolder<*> -> emit(result.value)
        is ApiError2 -> throw ApiException3(result.source)
        is ApiException2 -> throw ApiException3(
            ErrorInfo3(
                false,
                -1,
                result.exception.message.takeUnless { it.isNullOrBlank() } ?: run {
                    // Fallback message, decoded at run time.
                    val s1 = (KeySource.value() xor 0x629d).toShort().toInt()
                    val s2 = (KeySource.value() xor 0x5e47).toShort().toInt()
                    val codes = IntArray("".length)
                    val it = CodePointIterator("")
                    var i = 0
                    while (it.hasNext()) {
                        val ch = it.nextChar()
                        val k = ShiftStrategy.forCode(ch)
                        codes[i] = k.transform(k.measure(ch) - (s1 + i) + s2)
                        i++
                    }
                    String(codes, 0, i)
                }
            )
        )
    }
}
