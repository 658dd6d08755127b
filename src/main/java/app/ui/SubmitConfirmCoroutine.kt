/*
 * Sends a confirm request to the number-keypad confirm endpoint and publishes the outcome to a
 * CertViewModel. It turns the progress flag on, then builds a parameter map from the SheetItem.
 * Optional fields that are null, or blank for the extra info, are left out. The map is serialized
 * as JSON and posted, and the coroutine suspends until the callback resumes it with an
 * ApiResult<ConfirmResponse>. On success the data is posted to resultLiveData, and any other
 * status shows a dialog with the result message. Progress is cleared on both paths.
 */
package app.ui

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.ui.activity.ConfirmActionType
import org.json.JSONObject
import kotlin.coroutines.suspendCoroutine

class SubmitConfirmCoroutine(
    private val viewModel: CertViewModel,
    private val request: SheetItem
) {
    suspend operator fun invoke() {
        // Set before the request starts; each branch of the status check below resets it to false.
        viewModel.progress.value = true
        val repository = viewModel.repository
        // suspendCoroutine parks this coroutine until the continuation is resumed, so a callback
        // that never resumes leaves it suspended, and resuming twice throws IllegalStateException.
        val result: ApiResult<ConfirmResponse> = suspendCoroutine { continuation ->
            val context: Context = PaycoApplication.instance
            // Receives the repository tag, the ConfirmResponse type and the continuation; the
            // declared result type shows it resumes with an ApiResult<ConfirmResponse>.
            val callback = ContinuationApiCallback(
                repository.tag,
                GenericTypes.of(ConfirmResponse::class.java),
                continuation
            )
            // Parameter keys are kept encoded and decoded at runtime
            val params = HashMap<String, Any?>()
            // A null reference omits the key entirely rather than sending it with a null value.
            if (request.reference != null) {
                val first = BaseSeed.value()
                val second = BaseSeed.value()
                params[KeyDecoder.decode(
                    "",
                    (first xor 0xffffc605.toInt()).toShort(),
                    (second xor 0xfffff556.toInt()).toShort()
                )] = request.reference
            }
            // The code entry is added only when the detail code is non-null.
            if (request.detail.code != null) {
                val code = request.detail.code
                val shift = (ShiftSeed.value() xor 0x7b17).toShort()
                val offset = (ShiftSeed.value() xor 0xe98).toShort()
                // Each code point of the key source is decoded, lowered by shift plus its position
                // plus offset, then re-encoded.
                val reader = CodePointReader("")
                val decoded = IntArray("".length)
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CodePointCodec.of(codePoint)
                    val value = codec.decode(codePoint)
                    decoded[index] = codec.encode(value - (shift + index) - offset)
                    index++
                }
                // Only the first index entries are used, because the array is sized by char count
                // and surrogate pairs yield fewer code points.
                params[String(decoded, 0, index)] = code
            }
            // Unlike the optional fields around it, value is always added.
            params[LabelDecoder.decode("", (MaskSeed.value() xor 0x2479).toShort())] = request.value
            // When attributes are present, their map becomes a nested JSONObject under its own
            // key.
            request.detail.attributes?.let { attributes ->
                val attributesJson = JSONObject(attributes.asMap())
                val seed = (BaseSeed.value() xor 0xffff905d.toInt()).toShort()
                val reader = CodePointReader("")
                val decoded = IntArray("".length)
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CodePointCodec.of(codePoint)
                    val value = codec.decode(codePoint)
                    // The mask cycles through SeedTable.codes by position, so position 5 with a
                    // 4-entry table uses entry 1.
                    val mask = SeedTable.codes[index % SeedTable.codes.size].toInt()
                    decoded[index] = codec.encode((mask xor (seed + seed + index)) + value)
                    index++
                }
                params[String(decoded, 0, index)] = attributesJson
            }
            // Builds a nested object of up to three strings, each skipped when null or blank; if
            // all are skipped, an empty object is still sent.
            request.extraInfo?.let { extraInfo ->
                val extraParams = HashMap<String, String?>()
                if (!extraInfo.primary.isNullOrBlank()) {
                    val seed = (OffsetSeed.value() xor 0xffffcf28.toInt()).toShort()
                    val reader = CodePointReader("")
                    val decoded = IntArray("".length)
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = CodePointCodec.of(codePoint)
                        val value = codec.decode(codePoint)
                        // Here each code point is lowered by twice the seed plus its position.
                        decoded[index] = codec.encode(value - (seed + seed + index))
                        index++
                    }
                    extraParams[String(decoded, 0, index)] = extraInfo.primary
                }
                if (!extraInfo.secondary.isNullOrBlank()) {
                    val seed = (BaseSeed.value() xor 0xffff83e5.toInt()).toShort()
                    val reader = CodePointReader("")
                    val decoded = IntArray("".length)
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = CodePointCodec.of(codePoint)
                        // This key adds the seed and the position to each code point.
                        decoded[index] = codec.encode(seed + index + codec.decode(codePoint))
                        index++
                    }
                    extraParams[String(decoded, 0, index)] = extraInfo.secondary
                }
                if (!extraInfo.tertiary.isNullOrBlank()) {
                    val seed = (BaseSeed.value() xor 0xffff897e.toInt()).toShort()
                    val reader = CodePointReader("")
                    val decoded = IntArray("".length)
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = CodePointCodec.of(codePoint)
                        val value = codec.decode(codePoint)
                        // This key adds three times the seed plus the position to each code point.
                        decoded[index] = codec.encode(seed + seed + seed + index + value)
                        index++
                    }
                    extraParams[String(decoded, 0, index)] = extraInfo.tertiary
                }
                val extraJson = JSONObject(extraParams)
                val first = SaltSeed.value()
                // The nested extra object goes under a key built from two separate SaltSeed reads.
                params[FieldDecoder.decode(
                    "",
                    (first xor 0x35e7).toShort(),
                    (SaltSeed.value() xor 0x2ba7).toShort()
                )] = extraJson
            }
            // Serialized only after every optional key is in place, so the body holds exactly the
            // fields that passed their checks.
            val requestJson = JSONObject(params)
            // Posted with the application instance as context, and the reply reaches the suspended
            // coroutine through callback.
            ApiClient().post(context, ApiUrl.NUMBER_KEYPAD.CONFIRM.url, requestJson, "", true, callback)
        }
        // Only SUCCESS publishes data; every other status falls through to the dialog branch.
        when(result.status) {
            CoroutineApiStatus.SUCCESS -> {
                // postValue hands the data to the main thread asynchronously, so observers get it
                // after this call returns.
                viewModel.progress.value = false
                (viewModel.resultLiveData as MutableLiveData<Any?>).postValue(result.data)
            }
            else -> {
                viewModel.progress.value = false
                // The dialog shows the result message with DISMISS as its action type.
                viewModel.showDialogMessage.value = ConfirmRequest(
                    message = result.message,
                    ConfirmActionType.DISMISS
                )
            }
        }
    }
}
