/*
 * Sends one GET request for the nearby list and reports the outcome through the view model's
 * LiveData. run() sets the progress flag, then suspends while it builds an ordered parameter map:
 * access token, user id, latitude, longitude, page index, page size and an optional extra value.
 * It hands that map, the target URL and a Gson response type to a request builder whose callback
 * resumes the coroutine. After it resumes, the returned status decides whether the parsed
 * OrderState is posted or an error dialog request is set. Both handled branches clear progress
 * first.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import java.lang.reflect.Type
import java.util.LinkedHashMap
import kotlin.coroutines.suspendCoroutine

/**
 * Holds every input for one request. A null latitude or longitude falls back to a default decoded
 * inside run, and extraParams is sent only when it is non-null.
 */
class PaymentRequestCoroutine3(
    private val viewModel: PointSwapExportViewModel,
    private val accessToken: String,
    private val userId: String,
    private val latitude: Double?,
    private val longitude: Double?,
    private val pageIndex: Int,
    private val pageSize2: Int,
    private val extraParams: String?
) {
    suspend fun run() {
        viewModel.progress.value = true
        PointSwapExportViewModel.getRepository(viewModel)
        // The block runs at once and the coroutine stays suspended until ApiResponseCallback
        // resumes the continuation. If the continuation is never resumed, run never returns.
        // Resuming it a second time throws IllegalStateException.
        val result = suspendCoroutine<ApiCallResult> { continuation ->
            val responseType: Type = object : TypeToken<ImpressionEvent<OrderState>>() {}.type
            // LinkedHashMap keeps insertion order, so the parameters reach the request in the
            // order they are added below.
            val params: MutableMap<String, String> = LinkedHashMap()
            val latitudeValue: Double
            if (latitude != null) {
                latitudeValue = latitude
            } else {
                // the default latitude is kept encoded
                val latitudeKey = (SeedProvider2.nextLong() xor -32620).toShort().toInt()
                val latitudeCodePoints = IntArray("".length)
                val latitudeReader = CodePointReader("")
                var latitudeIndex = 0
                while (latitudeReader.hasNext()) {
                    val codePoint = latitudeReader.next()
                    val glyph = GlyphMapper.forCodePoint(codePoint)
                    // Each glyph index is lowered by three times the key plus the character's
                    // position. At position 2 with key 5, the index drops by 17.
                    latitudeCodePoints[latitudeIndex] = glyph.fromIndex(
                        glyph.toIndex(codePoint) - (latitudeKey + latitudeKey + latitudeKey + latitudeIndex)
                    )
                    latitudeIndex++
                }
                latitudeValue = String(latitudeCodePoints, 0, latitudeIndex).toDouble()
            }
            // A non-null longitude is used as given, and only a null one triggers the decoded
            // default.
            val longitudeValue = longitude
                ?: TextDecoder.decodeShifted("", (OffsetProvider.value() xor 0x44da).toShort()).toDouble()

            // Each parameter name is computed at call time from provider values. Every name
            // therefore depends on those providers returning the same values on each run.
            val tokenSeed = SeedProvider2.nextLong()
            params[KeyDecoder.decodePair(
                "",
                (tokenSeed xor -30240).toShort(),
                (SeedProvider2.nextLong() xor -1777).toShort()
            )] = accessToken

            val userSeed = SaltProvider.value()
            val userSeed2 = SaltProvider.value()
            params[FieldDecoder.decode(
                "",
                (userSeed xor -9175).toShort(),
                (userSeed2 xor -14414).toShort()
            )] = userId

            // name of the latitude parameter
            val latitudeNameKey = (SeedProvider3.getScrambledValue() xor 27168).toShort().toInt()
            val latitudeNameCodePoints = IntArray("".length)
            val latitudeNameReader = CodePointReader("")
            var latitudeNameIndex = 0
            while (latitudeNameReader.hasNext()) {
                val codePoint = latitudeNameReader.next()
                val glyph = GlyphMapper.forCodePoint(codePoint)
                // The xor of position and key varies per character, so equal input characters at
                // different positions shift by different amounts.
                latitudeNameCodePoints[latitudeNameIndex] =
                    glyph.fromIndex(glyph.toIndex(codePoint) + (latitudeNameIndex xor latitudeNameKey))
                latitudeNameIndex++
            }
            params[String(latitudeNameCodePoints, 0, latitudeNameIndex)] = latitudeValue.toString()

            params[TextDecoder.decodeMasked("", (SeedProvider2.nextLong() xor -24947).toShort())] =
                longitudeValue.toString()

            params[KeyDecoder.decodeSingle("", (ShiftProvider.value() xor 26242).toShort())] =
                pageIndex.toString()

            // name of the page size parameter
            val pageSizeKey = (SaltProvider.value() xor -171).toShort().toInt()
            val pageSizeCodePoints = IntArray("".length)
            val pageSizeReader = CodePointReader("")
            var pageSizeIndex = 0
            while (pageSizeReader.hasNext()) {
                val codePoint = pageSizeReader.next()
                val glyph = GlyphMapper.forCodePoint(codePoint)
                pageSizeCodePoints[pageSizeIndex] =
                    glyph.fromIndex(pageSizeKey + pageSizeIndex + glyph.toIndex(codePoint))
                pageSizeIndex++
            }
            params[String(pageSizeCodePoints, 0, pageSizeIndex)] = pageSize2.toString()

            // When extraParams is null, the parameter is left out entirely rather than sent blank.
            if (extraParams != null) {
                // name of the optional parameter
                val extraKey = (DispatchSeed.get() xor 0x264d).toShort().toInt()
                val extraCodePoints = IntArray("".length)
                val extraReader = CodePointReader("")
                var extraIndex = 0
                while (extraReader.hasNext()) {
                    val codePoint = extraReader.next()
                    val glyph = GlyphMapper.forCodePoint(codePoint)
                    extraCodePoints[extraIndex] =
                        glyph.fromIndex(extraKey + extraKey + extraKey + extraIndex + glyph.toIndex(codePoint))
                    extraIndex++
                }
                params[String(extraCodePoints, 0, extraIndex)] = extraParams
            }

            // The builder gets URL, method, callback and params before execute is called, so the
            // request is complete when it starts.
            val request = RequestBuilder3()
            request.reference = ApiUrlV2.NEARBY_LIST.toUrl()
            request.setMethodType(ApiUrlMethodType.GET)
            val labelSeed = SeedProvider.getLabel()
            val reference = LabelDecoder.decode(
                "",
                (labelSeed xor -27035).toShort(),
                (SeedProvider.getLabel() xor -28896).toShort()
            )
            // This callback is the only path that resumes the continuation and so ends the
            // suspension in run.
            request.responseHandler = ApiResponseCallback(reference, responseType, continuation)
            request.params = params
            ApiRequest3(request).execute()
        }
        // Any status not listed below falls to the empty else branch, which leaves progress set to
        // true and shows nothing.
        when (result.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.progress.value = false
                // The cast is unchecked. A null data field, or a null result inside it, posts null
                // to orderState.
                viewModel.orderState.postValue((result.data as ImpressionEvent<OrderState>?)?.result)
            }
            CoroutineApiStatus.API_ERROR,
            CoroutineApiStatus.PARSE_ERROR,
            CoroutineApiStatus.SERVER_ERROR -> {
                viewModel.progress.value = false
                // The server or parse message is shown in a dialog whose only action dismisses it.
                viewModel.showDialogMessage.value = ConfirmRequest(result.message, ConfirmActionType.DISMISS)
            }
            else -> {}
        }
    }
}
