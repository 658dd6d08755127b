/*
 * Sends a certification request for one set of cert data and reports the outcome through the view
 * model. It turns progress on, builds a two-level JSON body, and suspends until the API callback
 * resumes it with a result. Progress is cleared before the status is checked. Success publishes
 * the cert data. An API error that carries response data publishes that data's code, title,
 * message and auth URL. Every other outcome publishes the result's own error code and message.
 */
package app.ui

import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.milevo.payapp.widget.virtualkeypad.model.NumberKeypadInfo
import com.ixdatro.payco.api.ApiUrlV2
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import kotlin.coroutines.suspendCoroutine

class CertRequestLambda(private val viewModel: CertificationViewModel, private val certData: NumberKeypadInfo.CertData) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        viewModel.progress.value = true
        val repository = viewModel.repository
        // Suspends until ApiCallContinuation resumes the continuation; if it is never resumed,
        // progress stays on and the code after this block never runs.
        val apiResult = suspendCoroutine<ApiResult12> { continuation ->
            val apiRequest = ApiRequest9()
            apiRequest.url = ApiUrlV2.XM.getUrl()
            apiRequest.setMethod(ApiUrlMethodType.POST)
            val params = HashMap<String, Any?>()
            // The outer entry's key and value both come from decoder calls keyed by RequestSeed;
            // the nested cert map is added to params further down.
            params[decodeRequestKey()] = PairedKeyDecoder.decode(
                "",
                (RequestSeed.value() xor 0xffffa2bc.toInt()).toShort(),
                (RequestSeed.value() xor 0xffffa083.toInt()).toShort()
            )
            val certParams = HashMap<String, Any?>()
            val textSeed = TextSeed.value()
            // The cert id goes into the nested map under a key derived from the text seed.
            certParams[SingleKeyDecoder.decode(
                "",
                ((textSeed or 0xffffe007.toInt()) and (textSeed.inv() or (-8185).inv())).toShort()
            )] = certData.getCertId()
            val keySeed = KeySeed.value()
            certParams[TwoKeyDecoder.decode(
                "",
                ((9675.inv() and keySeed) or (keySeed.inv() and 0x25cb)).toShort(),
                (KeySeed.value() xor 0x6577).toShort()
            )] = certData.fincData
            val sectionSeed = SectionSeed.value()
            // Puts the cert map inside the outer params, so the request body has two levels.
            params[OneKeyDecoder.decode(
                "",
                ((sectionSeed or 0x250f) and (sectionSeed.inv() or 9487.inv())).toShort()
            )] = certParams
            val jSONObject = JSONObject(params)
            apiRequest.body = jSONObject
            apiRequest.callback = ApiCallContinuation(
                repository.tag,
                typeOf(Any::class.java),
                continuation
            )
            ApiExecutor(apiRequest).send()
        }
        // Runs on every resumed path before any branch, so the indicator is off whichever result
        // is published.
        viewModel.progress.value = false
        val status = apiResult.status
        if (status == CoroutineApiStatus.SUCCESS) {
            viewModel.certData.value = certData
            return
        }
        // An API error with null data falls through to the generic error below.
        if (status == CoroutineApiStatus.API_ERROR) {
            val data = apiResult.data as PaycoAuthResponse2?
            if (data != null) {
                // A missing auth URL becomes an empty string.
                viewModel.errorEvent.value = PaymentErrorInfo(data.code, data.title, data.message, authUrl = data.authUrl ?: "")
                return
            }
        }
        // Reached for any status other than success, and for API errors without data; the title is
        // left empty.
        viewModel.errorEvent.value = PaymentErrorInfo(apiResult.errorCode, "", apiResult.errorMessage)
    }

    // Decodes the encoded key of the outer request entry.
    private fun decodeRequestKey(): String {
        val seed = BaseSeed.value()
        val key = ((seed or 0xffff9ebe.toInt()) and (seed.inv() or (-24898).inv())).toShort()
        // The buffer is sized to the input length, and each input character fills exactly one
        // slot.
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val c = cursor.next()
            val codec = GlyphCodec.of(c)
            // The and/or/inv expression equals index xor key, so the shift applied to each
            // character changes with its position.
            codes[index] = codec.fromCode(codec.toCode(c) - ((index.inv() and key.toInt()) or (key.toInt().inv() and index)))
            index++
        }
        // Only the prefix filled by the loop is returned.
        return String(codes, 0, index)
    }
}
