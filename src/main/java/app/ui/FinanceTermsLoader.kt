/*
 * Loads the finance integrated terms through a callback-based API call wrapped in a coroutine,
 * then writes the result into the view model's LiveData. load first sets progress and calls
 * prepareTermsLoad. It then builds a GET request with one parameter and suspends until the
 * callback resumes it. Progress is cleared on both outcomes.
 */
package app.ui

import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.milevo.payapp.model.home.financev2.terms.FinanceIntegratedTerms
import com.ixdatro.payco.api.ApiUrlV2
import kotlin.coroutines.suspendCoroutine

class FinanceTermsLoader(private val viewModel: FinanceHomeViewModel) {

    /**
     * Must run inside a coroutine, and it returns only after the request's callback has resumed
     * the continuation.
     */
    suspend fun load() {
        viewModel.progress.value = true
        viewModel.prepareTermsLoad()

        // suspendCoroutine keeps load suspended until SuspendApiCallback resumes the continuation
        // with an ApiResult, so if it is never resumed, progress stays true.
        val apiResponse = suspendCoroutine<ApiResult<FinanceIntegratedTerms>> { continuation ->
            val type = FinanceIntegratedTermsToken().type

            val params = HashMap<String, String>()

            // Request parameter key, decoded from its obfuscated form at runtime
            val keySeed = RandomGenerator.seed()
            val keyMask = ((-336).inv() and keySeed or (keySeed.inv() and 0x14f.inv())).toShort()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var count = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.of(codePoint)
                // Each code point is shifted down by the XOR of its position and keyMask, then
                // turned back into a code point.
                codes[count] = codec.fromCode(
                    codec.toCode(codePoint) - (count.inv() and keyMask.toInt() or (keyMask.toInt().inv() and count))
                )
                count++
            }
            val key = String(codes, 0, count)

            val valueSeed = MaskSource.seed()
            val valueSeed2 = MaskSource.seed()
            params[key] = StringCipher.decode(
                "",
                (18457.inv() and valueSeed or (valueSeed.inv() and 0x4819)).toShort(),
                (15058.inv() and valueSeed2 or (valueSeed2.inv() and 0x3ad2)).toShort()
            )

            val request = ApiRequest()
            request.url = ApiUrlV2.FINANCE_INTEGRATED_TERMS.toUrl()
            request.environment = ApiEnvironment.current()
            request.params = params
            request.setMethod(ApiUrlMethodType.GET)
            val tagSeed = OffsetSource.seed()
            // The callback receives the parse type and the continuation, which is how the parsed
            // response comes back as apiResponse.
            request.callback = SuspendApiCallback(
                StringMask.decode("", ((tagSeed or -26089) and (tagSeed.inv() or (-26089).inv())).toShort()),
                type,
                continuation
            )
            ApiCaller(request).execute()
        }

        // Any status other than SUCCESS is handled as a failure.
        when (apiResponse.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.progress.value = false
                viewModel.termsLiveData.value = apiResponse.data?.termsList
                viewModel.isEmptyLiveData.value = apiResponse.data?.termsList?.isNotEmpty() ?: false
            }

            else -> {
                viewModel.progress.value = false
                // On failure an empty list is posted instead of null, so observers still get a
                // list.
                viewModel.termsLiveData.value = ArrayList()
                viewModel.isEmptyLiveData.value = false
            }
        }
    }
}
