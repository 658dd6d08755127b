/*
 * Loads the transfer list for one request key and reports the outcome to TransferViewModel. load()
 * raises the progress flag and builds query parameters whose names are decoded at run time. It
 * then suspends while ApiClient4 runs a GET on TRANSFER_LIST and ApiResponseCallback resumes it.
 * On success it posts the parsed list to dsData. On server, API or parse errors it shows a confirm
 * dialog with the message, and both of these paths clear progress.
 */
package app.ui


import api.ApiClient4
import com.google.gson.reflect.TypeToken
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlin.coroutines.suspendCoroutine

internal class LoadApiDataCoroutine(private val viewModel: TransferViewModel, private val requestKey: String) {
    suspend fun load() {
        viewModel.progress.value = true
        val repository = viewModel.transferRepository
        // The anonymous TypeToken subclass keeps the nested generic type so the callback can parse
        // the response body.
        val type = object : TypeToken<TransferApiResponse<TransferListModel>>() {}.type
        val params = hashMapOf<String, String?>()
        val keyShift = (KeyMaskPrimary.get() xor 0x399a).toShort()
        val indexShift = (KeyMaskPrimary.get() xor 0x3ddb).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        // Each code point is mapped to an index by its CharShifter, offset by both shifts and its
        // position, and then mapped back.
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val shifter = CharShifter.of(codePoint)
            codePoints[count] = shifter.fromIndex(keyShift + count + shifter.toIndex(codePoint) + indexShift)
            count++
        }
        params[String(codePoints, 0, count)] = requestKey
        params[ShortKeyDecoder.decode("", (KeyMaskSecondary.get() xor 0x48c1).toShort())] =
            PairKeyDecoder.decode(
                "",
                (KeyMaskTertiary.get() xor -0x6ca4).toShort(),
                (KeyMaskTertiary.get() xor -0x506a).toShort(),
            )
        // Suspends until ApiResponseCallback resumes the continuation with the result, and the
        // call is tagged with the repository's apiTag.
        val result = suspendCoroutine { continuation ->
            ApiClient4.requestTagged(
                ApiUrlV2.TRANSFER_LIST,
                PaycoApplication.application,
                ApiUrlMethodType.GET,
                params.toMap(),
                "",
                ApiResponseCallback(
                    requestTag = repository.apiTag,
                    responseType = type,
                    continuation = continuation
                )
            )
        }

        when (result.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.progress.value = false
                viewModel.dsData.postValue(result.data!!)
            }
            CoroutineApiStatus.SERVER_ERROR, CoroutineApiStatus.API_ERROR, CoroutineApiStatus.PARSE_ERROR -> {
                viewModel.progress.value = false
                viewModel.showDialogMessage.value = ConfirmRequest(
                    actionType = ConfirmActionType.NONE,
                    message = result.message
                )
            }
            else -> {}
        }
    }
}
