/*
 * Runs one balance re-issuance request for a view model and reports the outcome through its
 * LiveData. It turns progress on, decodes a single query parameter name and value from encoded
 * strings, then suspends until the GET request's callback resumes it with an ApiResult3. A success
 * posts the returned data to itemsLiveData; an API, server or parse error posts a confirm dialog
 * with the result message; both turn progress off.
 */
package app.ui

import api.ApiClient4

import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType

import kotlin.coroutines.suspendCoroutine

class FamilyStatusLoader(
    private val viewModel: ReIssuanceViewModel
) {

    suspend fun runSuspend() {
        viewModel.progress.value = true

        val reissueParam = viewModel.getHelper()

        // Decodes the encoded request parameter name.
        val keyShift = (CipherSeed.value() xor 0xffff8c9c.toInt()).toShort()
        val keyOffset = (CipherSeed.value() xor 0xffffab76.toInt()).toShort()
        val encodedKey = ""
        // The buffer is sized by UTF-16 length, which is never smaller than the number of code
        // points read.
        val keyChars = IntArray(encodedKey.length)
        val keyReader = CodePointReader(encodedKey)
        var keyLength = 0
        while (keyReader.hasNext()) {
            val codePoint = keyReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Position p is shifted down by keyShift + p + keyOffset, so position 2 loses keyShift
            // + 2 + keyOffset.
            keyChars[keyLength] = codec.fromIndex(codec.toIndex(codePoint) - (keyShift + keyLength) - keyOffset)
            keyLength++
        }

        // Decodes the encoded request parameter value.
        val valueKey = (CipherSalt.value() xor 0x4861).toShort()
        val encodedValue = ""
        val valueChars = IntArray(encodedValue.length)
        val valueReader = CodePointReader(encodedValue)
        var valueLength = 0
        while (valueReader.hasNext()) {
            val codePoint = valueReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // The offset is the value key XORed with the position, so it changes from one
            // character to the next.
            valueChars[valueLength] = codec.fromIndex(codec.toIndex(codePoint) + (valueKey.toInt() xor valueLength))
            valueLength++
        }

        // The map holds exactly one entry: the decoded name mapped to the decoded value.
        val reissueApiParam = HashMap<String, String>().apply {
            put(String(keyChars, 0, keyLength), String(valueChars, 0, valueLength))
        }

        // The continuation is handed to ApiCall, so this call stays suspended until that callback
        // resumes it.
        val reissueBalance = suspendCoroutine<ApiResult3> {
            val params = ApiCall(
                reissueParam.path,
                ReIssuanceTypeToken().type,
                it
            )
            ApiClient4.requestWithType(
                ApiUrlV2.BALANCE_RE_ISSUANCE_URL,
                PaycoApplication.instance,
                ApiUrlMethodType.GET,
                reissueApiParam.toMap(),
                params
            )
        }

        when (reissueBalance.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.progress.value = false
                // The double-bang throws if a successful result carries null data.
                viewModel.itemsLiveData.postValue(reissueBalance.data!!)
            }

            CoroutineApiStatus.API_ERROR, CoroutineApiStatus.SERVER_ERROR, CoroutineApiStatus.PARSE_ERROR -> {
                viewModel.progress.value = false
                viewModel.showDialogMessage.value =
                    ConfirmRequest(reissueBalance.message, ConfirmActionType.DIALOG)
            }

            else -> {
            }
        }
    }
}
