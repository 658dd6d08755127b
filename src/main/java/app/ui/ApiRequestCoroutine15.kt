/*
 * Loads agreement terms for one transaction and payment. It turns progress on, builds a two-key
 * parameter map and sends a GET request whose handler holds the suspended continuation. When the
 * coroutine resumes, it reacts to the result's status: success posts the result to the page state,
 * and API, parse or server errors show a dismissible dialog.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlin.coroutines.suspendCoroutine

private suspend fun PointSwapExportViewModel.runStateMachine(txId: String, paymentId: String) {
    progress.value = true
    requireRepository()
    // The anonymous TypeToken subclass captures the AgreementTerm type, which the handler receives
    // alongside the class name.
    val objectType = object : TypeToken<AgreementTerm>() {}.type

    // The parameter keys and the handler name are stored encoded and decoded at runtime.
    val paramMap = LinkedHashMap<String, String>().apply {
        // Each key character is decoded, shifted down by the salt xor its index, re-encoded and
        // stored at that index.
        val txIdKeySalt = (KeySeed.value() xor 0xffffcd25.toInt()).toShort()
        val txIdKeyCodes = IntArray("".length)
        val txIdKeyReader = EncodedString("")
        var txIdKeyLength = 0
        while (txIdKeyReader.hasNext()) {
            val codePoint = txIdKeyReader.next()
            val codec = CharCodec.of(codePoint)
            txIdKeyCodes[txIdKeyLength] = codec.encode(codec.decode(codePoint) - (txIdKeySalt.toInt() xor txIdKeyLength))
            txIdKeyLength++
        }
        // LinkedHashMap keeps the txId entry ahead of paymentId in insertion order.
        put(String(txIdKeyCodes, 0, txIdKeyLength), txId)

        val paymentIdKeyBase = (KeySeed.value() xor -9283).toShort()
        val paymentIdKeyOffset = (KeySeed.value() xor -18590).toShort()
        val paymentIdKeyCodes = IntArray("".length)
        val paymentIdKeyReader = EncodedString("")
        var paymentIdKeyLength = 0
        while (paymentIdKeyReader.hasNext()) {
            val codePoint = paymentIdKeyReader.next()
            val codec = CharCodec.of(codePoint)
            // Unlike the first key, this one adds base, index and offset to each decoded code
            // point.
            paymentIdKeyCodes[paymentIdKeyLength] = codec.encode(paymentIdKeyBase + paymentIdKeyLength + codec.decode(codePoint) + paymentIdKeyOffset)
            paymentIdKeyLength++
        }
        put(String(paymentIdKeyCodes, 0, paymentIdKeyLength), paymentId)
    }

    // The continuation is handed to the request's handler, and the coroutine stays suspended until
    // it is resumed. The value it resumes with is what apply inspects below.
    suspendCoroutine<ApiResult12<AgreementTerm>> { continuation ->
        val objectClassNameSalt = (SaltSeed.value() xor 0xffffca43.toInt()).toShort()
        val objectClassNameCodes = IntArray("".length)
        val objectClassNameReader = EncodedString("")
        var objectClassNameLength = 0
        while (objectClassNameReader.hasNext()) {
            val codePoint = objectClassNameReader.next()
            val codec = CharCodec.of(codePoint)
            // Table entries are reused cyclically via the index modulo the table size.
            val tableValue = KeyTable.values[objectClassNameLength % KeyTable.values.size]
            objectClassNameCodes[objectClassNameLength] = codec.encode(codec.decode(codePoint) - ((objectClassNameSalt + objectClassNameLength) xor tableValue.toInt()))
            objectClassNameLength++
        }
        val objectClassName = String(objectClassNameCodes, 0, objectClassNameLength)

        val request = RequestBuilder3().apply {
            reference = ApiUrlV2.AGREEMENT_TERMS.toUrl()
            setMethodType(ApiUrlMethodType.GET)
            responseHandler = ApiCallContinuation(
                    objectClassName = objectClassName,
                    type = objectType,
                    continuation = continuation
            )
            params = paramMap
        }
        PaycoApiRequest(request).execute()
    }.apply {
        // Only success and the three error statuses clear progress; any other status leaves it
        // set.
        when (status) {
            CoroutineApiStatus.SUCCESS -> {
                progress.value = false
                // When the result has no data, null is posted.
                _pageState.postValue(data?.result)
            }
            CoroutineApiStatus.API_ERROR,
            CoroutineApiStatus.PARSE_ERROR,
            CoroutineApiStatus.SERVER_ERROR -> {
                progress.value = false
                showDialogMessage.value = ConfirmRequest(message, ConfirmActionType.DISMISS)
            }
            else -> {}
        }
    }
}
