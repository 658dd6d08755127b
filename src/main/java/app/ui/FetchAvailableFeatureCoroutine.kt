/*
 * Loads the home screen's available-feature data with one GET request and publishes it to
 * MealTicketHomeViewModel. The callback-based ApiRequest is bridged into this suspend function
 * with suspendCoroutine, so execution continues only after the continuation handed to
 * ApiResponseCallback is resumed with an ApiResult12. Two request parameter names and one
 * parameter value are rebuilt at run time by character loops, and the device language is sent as
 * the remaining value. On success the features are saved to CommonPrefs2 and posted; on parse, API
 * or server errors a dismiss-only dialog shows the result message.
 */
package app.ui

import android.content.Context
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.mealticket.home.model.PaycoAppAvailableFeature
import com.ixdatro.payco.ui.activity.ConfirmActionType
import java.util.Locale
import kotlin.coroutines.suspendCoroutine

suspend fun fetchAvailableFeature(viewModel: MealTicketHomeViewModel, context: Context) {
    // The progress flag is raised before the request and cleared again in the success branch and
    // in the three listed error branches.
    viewModel.progress.value = true

    val availableFeatureUrl = ApiEndpoints.PAYCO_HOME_COMMON.PAYCO_MAIN_AVAILABLE_FEATURE.getUrl(context)
    // Language code of the default locale, for example "en", sent as the value of the second
    // parameter.
    val locale = Locale.getDefault().language

    // Suspends here; whatever the continuation inside ApiResponseCallback is resumed with becomes
    // databasedCoroutineResult.
    val databasedCoroutineResult = suspendCoroutine<ApiResult12<PaycoAppAvailableFeature>> { continuation ->
        val request = ApiRequestOptions()
        request.url = availableFeatureUrl

        val firstKeySeed = QR.lR()
        val firstKey = LCQ.VR("", (((-8371).inv() and firstKeySeed) or (firstKeySeed.inv() and 0x20b2.inv())).toShort())

        val firstValueSeed = Kd.lR()
        val firstValueKey = ((17797.inv() and firstValueSeed) or (firstValueSeed.inv() and 0x4585)).toShort()
        val firstValueSeed2 = Kd.lR()
        val firstValueOffset = ((firstValueSeed2 or 0x2880) and (firstValueSeed2.inv() or 10368.inv())).toShort()
        // One slot per UTF-16 char of the input is enough, because a string never has more code
        // points than chars.
        val firstValueCodes = IntArray("".length)
        val firstValueReader = CodePointIterator("")
        var firstValueLength = 0
        while (firstValueReader.hasNext()) {
            val point = firstValueReader.next()
            val glyph = CharCodec.of(point)
            val code = glyph.toCode(point)
            // The inner loop is a carry-propagating add, so shift ends as key plus position; for
            // key 5 at position 3 it ends at 8.
            var shift = firstValueKey.toInt()
            var carry = firstValueLength
            while (carry != 0) {
                val next = shift xor carry
                carry = (shift and carry) shl 1
                shift = next
            }
            firstValueCodes[firstValueLength] = glyph.fromCode(code - shift + firstValueOffset)
            // (n and 1) + (n or 1) equals n + 1: 2 gives 0 + 3 = 3 and 3 gives 1 + 3 = 4, so this
            // advances one position.
            firstValueLength = (firstValueLength and 1) + (firstValueLength or 1)
        }
        val firstValue = String(firstValueCodes, 0, firstValueLength)

        val secondKeyKey = (Kd.lR() xor 0x418b).toShort()
        val secondKeySeed = Kd.lR()
        val secondKeyStep = ((secondKeySeed or 0x411) and (secondKeySeed.inv() or 1041.inv())).toShort()
        val secondKeyCodes = IntArray("".length)
        val secondKeyReader = CodePointIterator("")
        var secondKeyLength = 0
        while (secondKeyReader.hasNext()) {
            val point = secondKeyReader.next()
            val glyph = CharCodec.of(point)
            val code = glyph.toCode(point)
            // Each code gets the key xor (position times step) added to it, so equal characters at
            // different positions come out differently.
            val mix = secondKeyLength * secondKeyStep
            secondKeyCodes[secondKeyLength] =
                glyph.fromCode(((secondKeyKey.toInt().inv() and mix) or (mix.inv() and secondKeyKey.toInt())) + code)
            var step = 1
            // Adds 1 to secondKeyLength bit by bit, the same as incrementing it.
            while (step != 0) {
                val next = secondKeyLength xor step
                step = (secondKeyLength and step) shl 1
                secondKeyLength = next
            }
        }
        val secondKey = String(secondKeyCodes, 0, secondKeyLength)

        // The two rebuilt names become the parameter keys; if they were equal, hashMapOf would
        // keep only the later locale entry.
        request.params = hashMapOf(firstKey to firstValue, secondKey to locale)
        request.setMethod(ApiUrlMethodType.GET)
        request.callback = ApiResponseCallback(
            viewModel.repository.apiConfig,
            ResponseTypes.of(PaycoAppAvailableFeature::class.java),
            continuation
        )
        ApiRequest(request).execute()
    }

    when (databasedCoroutineResult.status) {
        CoroutineApiStatus.SUCCESS -> {
            viewModel.progress.value = false

            // Features are written to CommonPrefs2 only when data is non-null.
            databasedCoroutineResult.data?.also { availableFeature ->
                CommonPrefs2.setAvailableFeature(context, availableFeature.getAvailableFeatures())
            }
            // postValue hands the value over to the main thread, unlike the direct value
            // assignments used for progress.
            viewModel.availableFeature.postValue(databasedCoroutineResult.data!!)
        }
        CoroutineApiStatus.PARSE_ERROR, CoroutineApiStatus.API_ERROR, CoroutineApiStatus.SERVER_ERROR -> {
            viewModel.progress.value = false
            // The message from the failed result is shown with a dismiss action only; no retry is
            // made.
            viewModel.showDialogMessage.value = ConfirmRequest(
                databasedCoroutineResult.message,
                ConfirmActionType.DISMISS
            )
        }
        else -> {}
    }
}
