/*
 * Loads a merchant's meal-ticket detail by posting the merchant id to the merchant-detail
 * endpoint, and turns the callback-based request into a suspending call. It sets the view model's
 * progress flag, builds a one-entry parameter map and a request name from character loops, then
 * suspends until ApiCall resumes the continuation. On success it clears progress and posts the
 * detail. On API, parse or server error it clears progress and shows a closable dialog with the
 * result message.
 */
package app.ui

import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.milevo.payapp.model.mealticket.map.MealTicketMerchantDetail
import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlin.coroutines.suspendCoroutine

class MerchantDetailLoader(
    private val viewModel: MealTicketMerchantViewModel,
    private val merchantId: String
) {
    suspend fun load() {
        viewModel.progress.value = true

        // The seed is the KeySeed value XORed with a constant and cut to a Short, and it is reused
        // for every character below.
        val keySeed = (KeySeed.value() xor -10979).toShort()
        val keyCodes = IntArray("".length)
        val keyReader = CodePointReader("")
        var keyLength = 0
        // Each code point becomes its codec value plus twice the seed plus its index. The array is
        // sized by the source's char count, which is never less than its code point count, so
        // keyLength stays in bounds.
        while (keyReader.hasNext()) {
            val codePoint = keyReader.next()
            val codec = CharCodec.of(codePoint)
            keyCodes[keyLength] = codec.fromValue(keySeed + keySeed + keyLength + codec.toValue(codePoint))
            keyLength++
        }

        val param = hashMapOf<String, String>().apply {
            // Only the first keyLength codes form the key, and the map's single value is the
            // merchant id.
            put(String(keyCodes, 0, keyLength), merchantId)
        }

        val responseType = TypeResolver.resolve(MealTicketMerchantDetail::class.java)

        // The coroutine stays suspended until ApiCall resumes this continuation, and resuming it a
        // second time throws IllegalStateException.
        val res = suspendCoroutine<ApiResult12<MealTicketMerchantDetail>> { continuation ->
            val nameMask = (MaskSeed.value() xor -10966).toShort()
            val nameStep = (MaskSeed.value() xor -3990).toShort()
            val nameCodes = IntArray("".length)
            val nameReader = CodePointReader("")
            var nameLength = 0
            while (nameReader.hasNext()) {
                val codePoint = nameReader.next()
                val codec = CharCodec.of(codePoint)
                // The offset subtracted for each character is the index times nameStep, XORed with
                // nameMask, so at index 0 it is just nameMask.
                nameCodes[nameLength] =
                    codec.fromValue(codec.toValue(codePoint) - ((nameLength * nameStep) xor nameMask.toInt()))
                nameLength++
            }
            val requestName = String(nameCodes, 0, nameLength)

            ApiRequest3(
                RequestBuilder3<MealTicketMerchantDetail>().apply {
                    reference = ApiEndpoints.MEAL_TICKET.MERCHANT_DETAIL.getUrl()
                    setMethodType(ApiUrlMethodType.POST)
                    params = param
                    responseHandler = ApiCall(
                        requestName, responseType, continuation
                    )
                }).execute()
        }

        when (res.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.progress.value = false
                // The `!!` throws NullPointerException if a successful result carries null data.
                viewModel.detail.postValue(res.data!!)
            }

            CoroutineApiStatus.API_ERROR,
            CoroutineApiStatus.PARSE_ERROR,
            CoroutineApiStatus.SERVER_ERROR -> {
                viewModel.progress.value = false
                viewModel.showDialogMessage.value = ConfirmRequest(
                    res.message, ConfirmActionType.CLOSE
                )
            }

            else -> Unit
        }
    }
}
