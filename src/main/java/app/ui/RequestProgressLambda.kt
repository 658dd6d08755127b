/*
 * Requests the items of one category, keyed by index and value, and keeps the view model's
 * progress flag true while the call is in flight. The request is built inside suspendCoroutine,
 * and its continuation is handed to the response callback, so the coroutine resumes only when that
 * callback resumes it. The returned data is not read; only its status is checked, to clear the
 * flag.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import kotlin.coroutines.suspendCoroutine

internal class RequestProgressLambda(
    private val viewModel: CategoryViewModel,
    private val index: Int,
    private val value: String,
) {

    suspend operator fun invoke() {
        viewModel.progress.value = true
        // This runs before the request is built, after progress is already shown.
        CategoryViewModel.prepareRequest(viewModel)

        val result = suspendCoroutine<ApiResult12<ListData106>> {
            val type = object : TypeToken<ListData106>() {
            }.type

            // Two query parameters are sent: the index as a decimal string under one decoded key,
            // and value under another.
            val queryParams = mutableMapOf<String, String>().apply {
                put(
                    PairKeyDecoder.decode(
                        "",
                        (TextSeed.value() xor 0x1eeb).toShort(),
                        (TextSeed.value() xor 0x7e05).toShort(),
                    ),
                    index.toString()
                )
                put(SingleKeyDecoder.decode("", (NameSeed.value() xor 0x1329).toShort()), value)
            }

            val request = RequestBuilder3().apply {
                reference = ApiUrlV2.CATEGORY_ITEMS.toUrl()
                params = queryParams
                setMethodType(ApiUrlMethodType.GET)
            }

            // Name handed to the response callback, decoded at runtime
            val nameKey = (LabelSeed.value() xor 0xffffdef7.toInt()).toShort()
            val nameShift = (LabelSeed.value() xor -32020).toShort()
            val nameReader = CodePointIterator("")
            val nameChars = IntArray("".length)
            var nameLength = 0
            while (nameReader.hasNext()) {
                val codePoint = nameReader.next()
                val codec = CharCodec.of(codePoint)
                // Each code point gains key, its index and shift together; key 3, shift 1, index 2
                // adds 6.
                nameChars[nameLength] = codec.fromValue(codec.toValue(codePoint) + nameKey + nameLength + nameShift)
                nameLength++
            }

            // The handler and its continuation are attached before execute(), so the response has
            // somewhere to deliver the result.
            request.responseHandler = ApiResponseCallback(String(nameChars, 0, nameLength), type, it)
            ApiRequest3(request).execute()
        }

        // Success, API errors, parse errors and server errors all clear progress; any other status
        // leaves the flag true.
        when (result.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.progress.value = false
            }

            CoroutineApiStatus.API_ERROR -> {
                viewModel.progress.value = false
            }

            CoroutineApiStatus.PARSE_ERROR, CoroutineApiStatus.SERVER_ERROR -> {
                viewModel.progress.value = false
            }

            else -> Unit
        }
    }
}
