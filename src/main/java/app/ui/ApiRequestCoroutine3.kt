/*
 * Runs one transfer request as a suspending call: it raises the view model's progress flag, builds
 * three string parameters from the constructor's value and items, then suspends until the callback
 * given to ApiClient4 resumes it. The result's status decides the outcome: success clears progress
 * and posts the data, the three error statuses clear progress and show a confirm dialog, and other
 * statuses change nothing.
 */
package app.ui

import api.ApiClient4

import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType

import kotlin.coroutines.suspendCoroutine

class ApiRequestCoroutine3(
    private val viewModel: InstanceImpl,
    private val value: String,
    private val items: List<String>
) {
    suspend operator fun invoke() {
        // Set before the request so progress covers the whole call; each handled status below
        // resets it.
        viewModel.progress.value = true

        val repository = viewModel.repository
        val type = TransferResponseType().type

        // All keys are computed at call time; the first carries value and the second carries items
        // joined by StringUtils2.join.
        val params = hashMapOf<String, String>().apply {
            // Both arguments are cut to 16 bits by toShort; the second equals seed XOR 0x751a,
            // written with and, or and inv.
            val firstMask = (SeedProviderH.getIntValue() xor 0x7734).toShort()
            val seed = SeedProviderH.getIntValue()
            put(
                StringDecoderU.decodeStringWithKey(
                    "",
                    firstMask,
                    ((29978.inv() and seed) or (seed.inv() and 0x751a)).toShort()
                ),
                value
            )
            val seed2 = SecureSeed.randomInt()
            val seed3 = SecureSeed.randomInt()
            put(
                StringDecoderF.decodeString(
                    "",
                    ((seed2 or 0x1b46) and (seed2.inv() or 6982.inv())).toShort(),
                    ((seed3 or 0x34b0) and (seed3.inv() or 13488.inv())).toShort()
                ),
                StringUtils2.join(items)
            )
            val seed4 = SeedProviderH.getIntValue()
            val paramKey = StringDecoderR.decodeTextAlt("", ((seed4 or 0x1bed) and (seed4.inv() or 7149.inv())).toShort())
            val mask = (SeedGenerator.getCachedInt() xor 0x4c86).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            // Each code point is offset by keyPart XOR (2*mask+index), with keyPart cycling
            // through KeyTable.keys by index; e.g. mask 3 at index 2 gives a shift of 8.
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = CodePointMapper.of(codePoint)
                val code = mapper.toCode(codePoint)
                val keyPart = KeyTable.keys[index % KeyTable.keys.size].toInt()
                val shift = mask + mask + index
                codes[index] = mapper.fromCode(((keyPart or shift) and (keyPart.inv() or shift.inv())) + code)
                index++
            }
            put(paramKey, String(codes, 0, index))
        }

        // Suspends here; the continuation is handed to ApiCall together with the repository tag
        // and the response type token.
        val result = suspendCoroutine<ApiResult12> {
            val internalCall = ApiCall(
                repository.apiTag,
                type,
                it,
            )
            ApiClient4.requestTagged(
                ApiUrlV2.TRANSFER_REQUEST,
                PaycoApplication.instance,
                ApiUrlMethodType.POST,
                params.toMap(),
                "",
                internalCall
            )
        }

        when (result.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.progress.value = false
                viewModel.valueData.postValue(result.data)
            }
            CoroutineApiStatus.API_ERROR,
            CoroutineApiStatus.SERVER_ERROR,
            CoroutineApiStatus.PARSE_ERROR -> {
                viewModel.progress.value = false
                // The dialog carries the result's message as is, with ConfirmActionType.NONE.
                viewModel.showDialogMessage.value =
                        ConfirmRequest(message = result.message, confirmActionType = ConfirmActionType.NONE)
            }
            else -> {}
        }
    }
}
