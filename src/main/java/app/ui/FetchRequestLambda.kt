/*
 * Runs one POST to the item-list endpoint for a collection view model and shows progress while the
 * request is in flight. The JSON body carries requestKey and requestValue under two keys. The
 * request also sends session, device, model and client headers, and all of these names are decoded
 * at runtime from seed values. The callback-style ApiRequest3 is bridged into the coroutine with
 * suspendCoroutine, so invoke suspends until ApiResponseCallback resumes it. The result then goes
 * to resultLiveData when it succeeds with data, or to showDialogMessage as a confirm dialog on a
 * failed status or missing data.
 */
package app.ui

import android.os.Build
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * 데이터 요청
 */
private class FetchRequestLambda(
    private val viewModel: CollectionViewModel,
    private val requestKey: String,
    private val requestValue: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        // Progress is turned on before any request work and is cleared only after the continuation
        // resumes.
        viewModel.progress.value = true

        val repository = viewModel.repositoryLazy.value

        // body key for requestKey
        val requestKeyName = run {
            val seed = (MaskSeed.get() xor 0x7b28).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val c = reader.next()
                val codec = CharCodec.of(c)
                codes[index] = codec.encode(seed + index + codec.decode(c))
                index++
            }
            String(codes, 0, index)
        }

        // A HashMap keeps no order, so field order in the JSON body is not fixed. If the two
        // decoded keys were equal, the second put would overwrite the first.
        val dataList = HashMap<String, String>().apply {
            this[requestKeyName] = requestKey
            put(DataFetcherEnt.decode("", (OffsetSeed.get() xor 0xffffe4fc.toInt()).toShort()), requestValue)
        }

        val json = JSONObject(dataList)

        // suspendCoroutine suspends until the continuation passed to ApiResponseCallback is
        // resumed. If the callback never resumes it, this coroutine stays suspended.
        val ekl = suspendCoroutine<ApiResult<CollectionResponse>> { continuation ->
            val request = RequestBuilder3()
            request.reference = ApiUrlV2.ITEM_LIST.url
            request.setMethodType(ApiUrlMethodType.POST)

            val headers = HashMap<String, String>()

            val sessionValue = SessionStore.getInstance().headerValue
            // Each code point is shifted by (seed xor index * step). Kotlin's infix xor binds
            // looser than *, so seed 5, step 2 and index 1 give a shift of 5 xor 2 = 7.
            val sessionKey = run {
                val seed = (SaltSeed.get() xor 0xffffa687.toInt()).toShort().toInt()
                val step = (SaltSeed.get() xor 0xffffee79.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val c = reader.next()
                    val codec = CharCodec.of(c)
                    codes[index] = codec.encode((seed xor index * step) + codec.decode(c))
                    index++
                }
                String(codes, 0, index)
            }
            headers[sessionKey] = sessionValue

            val deviceValue = DeviceInfoUtil.get(PaycoApplication.instance)
            headers[DataFetcherEnt.decodeWithStep(
                "",
                (TweakSeed.get() xor -5993).toShort(),
                (TweakSeed.get() xor -22756).toShort(),
            )] = deviceValue

            val model = Build.MODEL
            // This uses the same per-index scheme with an added constant, so the shift is seed +
            // index + offset.
            val modelKey = run {
                val seed = (TweakSeed.get() xor -5071).toShort().toInt()
                val offset = (TweakSeed.get() xor 0xffffca50.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val c = reader.next()
                    val codec = CharCodec.of(c)
                    codes[index] = codec.encode(seed + index + codec.decode(c) + offset)
                    index++
                }
                String(codes, 0, index)
            }
            headers[modelKey] = model

            val clientValue = ClientIdentifier.get()
            // This is like the model key, but the offset is subtracted, so the shift is seed +
            // index - offset.
            val clientKey = run {
                val seed = (ShiftSeed.get() xor 0x67be).toShort().toInt()
                val offset = (ShiftSeed.get() xor 0x2cec).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val c = reader.next()
                    val codec = CharCodec.of(c)
                    codes[index] = codec.encode(seed + index + codec.decode(c) - offset)
                    index++
                }
                String(codes, 0, index)
            }
            headers[clientKey] = clientValue

            request.headers = headers
            request.body = json
            // This handler resumes the continuation and parses the response as CollectionResponse.
            request.responseHandler = ApiResponseCallback(
                LaunchWebViewAction.decode("", (OffsetSeed.get() xor 0xffffb241.toInt()).toShort()),
                CollectionResponse::class.java,
                continuation,
            )
            ApiRequest3(request).execute()
        }

        viewModel.progress.value = false

        // SUCCESS with null data still shows a dialog with the result's message and title.
        // Statuses other than the four listed do nothing beyond clearing progress.
        when (ekl.status) {
            CoroutineApiStatus.SUCCESS -> {
                ekl.data?.let {
                    viewModel.resultLiveData.postValue(it)
                } ?: run {
                    viewModel.showDialogMessage.postValue(ConfirmRequest(ekl.message, ConfirmActionType.DEFAULT, ekl.title))
                }
            }

            CoroutineApiStatus.SERVER_ERROR,
            CoroutineApiStatus.API_ERROR,
            CoroutineApiStatus.PARSE_ERROR -> {
                viewModel.showDialogMessage.postValue(ConfirmRequest(ekl.message, ConfirmActionType.DEFAULT, ekl.title))
            }

            else -> {}
        }
    }
}
