/*
 * Runs one POST request for a FinanceTermsViewModel and reports how it ended through that view
 * model's live fields. execute first sets progress and calls onRequestStart. It then builds a
 * two-entry parameter map whose keys are decoded at run time from seed values, and attaches it to
 * a RequestBuilder3. It suspends until ApiCallback2 resumes the coroutine with an ApiResult3, and
 * the result's status decides whether progress is cleared alone or along with an error dialog and
 * the error flag.
 */
package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import kotlin.coroutines.suspendCoroutine

class ApiCallSuspendLambda(val viewModel:FinanceTermsViewModel,val firstParam:String,val secondParam:String) {
    suspend fun execute(){
        viewModel.progress.value = true
        viewModel.onRequestStart()

        val type = ResponseTypeToken().type

        // decode the first parameter key
        val firstKeySeed = SeedProviderQ.getSeedInt()
        val firstKeyShift = ((-25191).inv() and firstKeySeed or (firstKeySeed.inv() and 0x6266.inv())).toShort()
        val firstKeyCodes = IntArray("".length)
        val firstKeyIterator = EncodedStringIterator("")
        var firstKeyLength = 0
        // Each character's code is moved by three times firstKeyShift plus its index, so the same
        // source character decodes to a different code at each position.
        while (firstKeyIterator.hasNext()) {
            val code = firstKeyIterator.next()
            val codec = CharCodec.of(code)
            firstKeyCodes[firstKeyLength] = codec.fromCode(3 * firstKeyShift.toInt() + firstKeyLength + codec.toCode(code))
            firstKeyLength++
        }

        // If the second key decoded equal to the first, the HashMap would keep only secondParam
        // under that key.
        val requestParams = HashMap<String, String>().apply {
            put(
                String(firstKeyCodes, 0, firstKeyLength),
                firstParam
            )
            val secondKeySeed = SeedProvider.getSeedInt()
            put(
                StringDecoderN.decodeWithOffset("", ((-254).inv() and secondKeySeed or (secondKeySeed.inv() and 0xfd.inv())).toShort(), (SeedProvider.getSeedInt() xor 0xfffffd46.toInt()).toShort())
                    ,
                secondParam
            )
        }
        val request = RequestBuilder3().apply {
            reference = ApiUrlV2.Companion.requestUrl()
            params = requestParams
            setMethodType(ApiUrlMethodType.POST)
        }

        // decode the name passed to the response handler
        val nameSeed = SeedProviderQ.getSeedInt()
        val nameXorKey = ((-23611).inv() and nameSeed or (nameSeed.inv() and 0x5c3a.inv())).toShort()
        val stepSeed = SeedProviderQ.getSeedInt()
        val nameStep = ((-9444).inv() and stepSeed or (stepSeed.inv() and 0x24e3.inv())).toShort()
        val nameCodes = IntArray("".length)
        val nameIterator = EncodedStringIterator("")
        var nameLength = 0
        while (nameIterator.hasNext()) {
            val code = nameIterator.next()
            val codec = CharCodec.of(code)
            // The offset for each position is the index times nameStep, xored with nameXorKey,
            // then added to the source code.
            nameCodes[nameLength] = codec.fromCode(((nameLength * nameStep.toInt()) xor nameXorKey.toInt()) + codec.toCode(code))
            nameLength++
        }
        val requestName = String(nameCodes, 0, nameLength)

        // execute stays suspended here until ApiCallback2 resumes the continuation. The handler is
        // attached before ApiRequestExecutor runs the request, so a response never arrives without
        // a callback to receive it.
        val apiResult = suspendCoroutine<ApiResult3> { continuation ->
            request.responseHandler = ApiCallback2(requestName, type, continuation)

            ApiRequestExecutor(request).execute()
        }

        // Each handled status clears progress; any other status leaves progress true from the
        // start of execute and leaves the error flag unchanged.
        when (apiResult.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.apply {
                    progress.value = false
                    isErrorLiveData.value = false
                }

            }
            CoroutineApiStatus.API_ERROR -> {
                viewModel.apply {
                    progress.value = false
                    showDialogMessage.value = ConfirmRequest(apiResult.message)
                    isErrorLiveData.value = true
                }
            }
            // Parse and server failures show a generic retry message from resources rather than
            // the message carried in the result.
            CoroutineApiStatus.PARSE_ERROR, CoroutineApiStatus.SERVER_ERROR -> {
                viewModel.apply {
                    progress.value = false
                    showDialogMessage.value = ConfirmRequest(PaycoApplication.instance.getString(R.string.error_with_retry))
                    isErrorLiveData.value = true
                }
            }
            else -> {
            }
        }
    }
}
