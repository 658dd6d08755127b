/*
 * Posts a fetch request and turns its result into either a value emitted on the flow or a thrown
 * ErrorDetails.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.fetchSuspend(forceRefresh: Boolean) {
    // The anonymous TypeToken subclass keeps the full generic type TermsGroupItem<ApiBody> for
    // Gson at run time.
    val typeToken = object : TypeToken<TermsGroupItem<ApiBody>>() {}
    val builder = ApiRequest6().apply {
        endpoint = ApiUrlV2.FETCH.buildUrl()
        method = RequestMethod.POST
        statusCodes = listOf(777010)
        policy = FlowFactory.create(resultCodes = listOf(0, 777010, 1003))
        // Without forceRefresh, debug mode is set and the policy chosen above is replaced by a
        // JSON result checker.
        if (!forceRefresh) {
            debugMode = true
            policy = JsonResultChecker(JsonObjectValidator27)
        }
    }
    // A failure with a null or blank message falls back to a text built at run time and carries
    // error code -1.
    when (val result = executeRequest<TermsGroupItem<ApiBody>>(builder.getCallResult(), typeToken.type)) {
        is TypedHolder<*> -> emit(result.value)
        is SourceWrapper<*> -> throw ErrorDetails(result.source)
        is FailureResult<*> -> throw ErrorDetails(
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
                        // Character i is shifted by s2 minus s1 minus i.
                        codes[i] = k.transform(k.measure(ch) - (s1 + i) + s2)
                        i++
                    }
                    String(codes, 0, i)
                }
            )
        )
    }
}
