/*
 * Posts five address fields from requestParams to the save-address URL and reflects progress and
 * outcome in viewModel. runStateMachine raises progress, fills an ordered map whose keys are
 * computed at runtime, wraps it in a POST request, and suspends until ApiResponseCallback resumes
 * the continuation with an ApiResult12. It then clears progress and either flags success or shows
 * a confirm dialog.
 */
package app.ui

import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import org.json.JSONObject
import java.util.LinkedHashMap
import kotlin.coroutines.suspendCoroutine

/**
 * Posts the address fields of [requestParams] and reports the outcome to [viewModel].
 */
class PointSubmitCoroutine(
    private val viewModel: PointFamilyViewModel,
    private val requestParams: AddressItem
) {

    /**
     * Must run inside a coroutine; it suspends once while the request is in flight and returns
     * after updating the view model.
     */
    suspend fun runStateMachine() {
        // Stays true if the continuation is never resumed, because the reset happens only after
        // resumption.
        viewModel.progress.value = true

        PointFamilyViewModel.repositoryOf(viewModel)
        // Generic type token passed to ApiResponseCallback for the response.
        val type = ResultTypeToken().type

        // Insertion-ordered map; each computed key maps to one address field, with a null field
        // sent as an empty string.
        val params = LinkedHashMap<String, String>()

        // Parameter keys are decoded at runtime from obfuscated literals.
        val zipCodeSeed = SecondarySeed.value()
        // Complement of seed XOR constant, cut to 16 bits: a seed of 0 gives 0x545a, inverted to
        // 0xABA5, read as the short -21595.
        val zipCodeKey = (zipCodeSeed xor 0x545a).inv().toShort()
        val zipCodeChars = IntArray("".length)
        val zipCodeReader = CodePointReader("")
        var zipCodeLength = 0
        while (zipCodeReader.hasNext()) {
            val codePoint = zipCodeReader.next()
            val codec = GlyphCodec.of(codePoint)
            // Each code point is shifted down by twice the key plus its index, so equal characters
            // at different positions map differently.
            zipCodeChars[zipCodeLength] = codec.encode(codec.decode(codePoint) - (zipCodeKey + zipCodeKey + zipCodeLength))
            zipCodeLength++
        }
        // Only the first zipCodeLength slots are turned back into a string.
        params[String(zipCodeChars, 0, zipCodeLength)] = requestParams.zipCode ?: ""

        // Unlike the other keys, there is no complement here; seed XOR constant is truncated
        // directly.
        val roadNameYnKey = (PrimarySeed.value() xor 0xffff9e02.toInt()).toShort()
        val roadNameYnChars = IntArray("".length)
        val roadNameYnReader = CodePointReader("")
        var roadNameYnLength = 0
        while (roadNameYnReader.hasNext()) {
            val codePoint = roadNameYnReader.next()
            val codec = GlyphCodec.of(codePoint)
            roadNameYnChars[roadNameYnLength] = codec.encode(roadNameYnKey + roadNameYnLength + codec.decode(codePoint))
            roadNameYnLength++
        }
        params[String(roadNameYnChars, 0, roadNameYnLength)] = requestParams.roadNameAddressYn ?: ""

        val roadNameCodeSeed = PrimarySeed.value()
        val roadNameCodeKey = (roadNameCodeSeed xor 0x1479).inv().toShort()
        val roadNameCodeChars = IntArray("".length)
        val roadNameCodeReader = CodePointReader("")
        var roadNameCodeLength = 0
        while (roadNameCodeReader.hasNext()) {
            val codePoint = roadNameCodeReader.next()
            val codec = GlyphCodec.of(codePoint)
            roadNameCodeChars[roadNameCodeLength] =
                codec.encode(roadNameCodeKey + roadNameCodeKey + roadNameCodeKey + roadNameCodeLength + codec.decode(codePoint))
            roadNameCodeLength++
        }
        params[String(roadNameCodeChars, 0, roadNameCodeLength)] = requestParams.roadNameAddressCode ?: ""

        val addressSeed = PrimarySeed.value()
        val addressKey = (addressSeed xor 0x5b1e).inv().toShort()
        val addressOffset = (PrimarySeed.value() xor 0xffffe8b4.toInt()).toShort()
        val addressChars = IntArray("".length)
        val addressReader = CodePointReader("")
        var addressLength = 0
        while (addressReader.hasNext()) {
            val codePoint = addressReader.next()
            val codec = GlyphCodec.of(codePoint)
            // Subtracts key plus index, then adds a second seed-derived offset.
            addressChars[addressLength] = codec.encode(codec.decode(codePoint) - (addressKey + addressLength) + addressOffset)
            addressLength++
        }
        params[String(addressChars, 0, addressLength)] = requestParams.address ?: ""

        val detailSeed = TertiarySeed.value()
        val detailSeed2 = TertiarySeed.value()
        // Two separate TertiarySeed reads feed the two short arguments.
        params[StringDecoderJ.decodeWithKeyA(
            "",
            (detailSeed xor 0x74a).inv().toShort(),
            (detailSeed2 xor 0xffffcb53.toInt()).toShort()
        )] = requestParams.addressDetail ?: ""

        val request = ApiRequest2().apply {
            setMethodType(ApiUrlMethodType.POST)
            params = JSONObject(params)
            url = ApiUrlV2.SAVE_ADDRESS.toUrl()
        }

        val result = suspendCoroutine<ApiResult12> { continuation ->
            val tagSeed = PrimarySeed.value()
            request.callback = ApiResponseCallback(
                StringDecoderN.decodeWithKey(
                    "",
                    (tagSeed xor 0x602d).inv().toShort(),
                    (PrimarySeed.value() xor 0xffffdfa4.toInt()).toShort()
                ),
                type,
                continuation
            )
            ApiExecutor(request).send()
        }
        // Cleared for both success and failure before the status is examined.
        viewModel.progress.value = false

        // Only SUCCESS sets progressLiveData; every other status shows a confirm dialog carrying
        // the result's message.
        when (result.status) {
            CoroutineApiStatus.SUCCESS -> viewModel.progressLiveData.value = true
            else -> {
                viewModel.showDialogMessage.value = ConfirmRequest(result.message, ConfirmActionType.CONFIRM)
            }
        }
    }
}
