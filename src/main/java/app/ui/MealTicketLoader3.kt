/*
 * Loads data for a TransferViewModel2 with one GET request and publishes the outcome to that view
 * model's state. switchOn sets the progress flag and builds a single query parameter from decoded
 * strings. It then suspends until the ApiResponseCallback resumes it with a result. On success the
 * data goes to dfsData. On parse, server or API errors the flag is cleared and a dialog request
 * with a dismiss action is published.
 */
package app.ui


import api.ApiClient4
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlin.coroutines.suspendCoroutine

class MealTicketLoader3(private val viewModel: TransferViewModel2) {
    suspend fun switchOn() {
        // The else branch below doesn't clear this flag, so a status outside the listed ones
        // leaves progress set.
        viewModel.progress.value = true

        val repository = TransferViewModel2.getRepository(viewModel)
        // DFSListTypeToken supplies the Type handed to the callback together with the repository's
        // apiTag.
        val type = DFSListTypeToken().type
        val params: MutableMap<String, String> = HashMap()
        params[decodeParamKey("")] = decodeParamValue("")
        val url = ApiUrlV2.QM
        val context = PaycoApplication.instance

        // suspendCoroutine resumes only when the callback calls its continuation. If the callback
        // is never invoked, switchOn stays suspended.
        val apiResult = suspendCoroutine { continuation ->
            val callback = ApiResponseCallback<ApiResult12>(
                tag = repository.apiTag,
                type = type,
                continuation = continuation
            )
            // params.toMap() passes a new read-only map rather than the HashMap built above.
            ApiClient4.requestWithType(url, context, ApiUrlMethodType.GET, params.toMap(), callback)
        }

        when (apiResult.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.progress.value = false
                // data is asserted non-null, so a SUCCESS result without data throws here after
                // progress was already cleared.
                viewModel.dfsData.postValue(apiResult.data!!)
            }

            CoroutineApiStatus.PARSE_ERROR, CoroutineApiStatus.SERVER_ERROR, CoroutineApiStatus.API_ERROR -> {
                viewModel.progress.value = false

                // The result's message is shown as-is, paired with a DISMISS action.
                val dialogMessage = ConfirmRequest(apiResult.message, ConfirmActionType.DISMISS)
                viewModel.showDialogMessage.value = dialogMessage
            }

            else -> {}
        }
    }
}

// Decodes the obfuscated request parameter key
private fun decodeParamKey(encoded: String): String {
    val base = (CipherSeed.value() xor 0x5c41).toShort()
    val shift = (CipherSeed.value() xor 0x522).toShort()
    val out = IntArray(encoded.length)
    val iterator = CodePointIterator(encoded)
    var index = 0
    while (iterator.hasNext()) {
        val codePoint = iterator.nextCodePoint()
        val mapper = CharMapper.forCodePoint(codePoint)
        // Position i is shifted by shift - base - i. The shift is shift - base at index 0 and one
        // less at each next code point.
        out[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (base + index) + shift)
        index++
    }
    return String(out, 0, index)
}

// Decodes the obfuscated request parameter value
private fun decodeParamValue(encoded: String): String {
    val base = (MaskSeed.value() xor 0x1886).toShort()
    val step = (MaskSeed.value() xor 0x12bb).toShort()
    val out = IntArray(encoded.length)
    val iterator = CodePointIterator(encoded)
    var index = 0
    while (iterator.hasNext()) {
        val codePoint = iterator.nextCodePoint()
        val mapper = CharMapper.forCodePoint(codePoint)
        // The added offset is (i * step) xor base. Index 0 uses just base, and later positions mix
        // the step multiple into base bitwise.
        out[index] = mapper.fromIndex(mapper.toIndex(codePoint) + ((index * step) xor base.toInt()))
        index++
    }
    return String(out, 0, index)
}
