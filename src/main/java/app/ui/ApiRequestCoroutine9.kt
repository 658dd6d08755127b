/*
 * Builds a JSON body of request parameters, posts it as a meal-ticket request and sends the
 * outcome to the view model's fields. The coroutine suspends in suspendCoroutine until
 * ApiCallContinuation resumes it with an ApiResult12, and that result's status picks which field
 * is set. Each key, and two fixed values, come from short loops that shift every character by an
 * amount built from a seed and the character's position. Optional parameters are added only when
 * their text is non-empty, so an empty optionalValue or optionalExtra leaves that key out of the
 * body.
 */
package app.ui


import api.ApiClient4
import android.text.TextUtils
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import java.lang.reflect.Type
import kotlin.coroutines.suspendCoroutine

/**
 * Implements a suspend function type, so an instance can be passed straight to a coroutine
 * builder; the six strings are the values sent in the request body.
 */
class ApiRequestCoroutine9(
    private val viewModel: MealTicketViewModel8,
    private val primaryValue: String,
    private val optionalValue: String,
    private val secondaryValue: String,
    private val thirdValue: String,
    private val extraValue: String,
    private val optionalExtra: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The tag is read once, before the request, and handed to ApiCallContinuation together
        // with the response type and continuation.
        val tag = MealTicketViewModel8.getService(viewModel).requestTag
        // Request keys and fixed values are stored encoded and decoded at runtime.
        val params = JSONObject().apply {
            put(
                run {
                    // Each code has added to it keySeed twice plus index times stepSeed, XORed
                    // with a KeyTable entry; the codec that read the point turns the sum back into
                    // a character.
                    val keySeed = (FieldSeed.seed() xor -29824).toShort()
                    val stepSeed = (FieldSeed.seed() xor -16579).toShort()
                    // The array is sized to the string's char count, which is never below its code
                    // point count, so index stays in bounds; String(codes, 0, index) keeps only
                    // the filled slots.
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val point = reader.next()
                        val codec = GlyphCodec.of(point)
                        val code = codec.toCode(point)
                        // The modulo wraps the position, so strings longer than KeyTable reuse its
                        // entries from the start.
                        val mask = KeyTable.values[index % KeyTable.values.size].toInt()
                        codes[index] = codec.fromCode(((keySeed + keySeed + index * stepSeed) xor mask) + code)
                        index++
                    }
                    String(codes, 0, index)
                },
                run {
                    val keySeed = (KeySeed.seed() xor -7110).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val point = reader.next()
                        val codec = GlyphCodec.of(point)
                        // Subtracts keySeed XOR index, so at index 3 the shift is keySeed xor 3.
                        codes[index] = codec.fromCode(codec.toCode(point) - (keySeed.toInt() xor index))
                        index++
                    }
                    String(codes, 0, index)
                },
            )
            // An empty optionalValue drops this key entirely instead of sending an empty value.
            if (!TextUtils.isEmpty(optionalValue)) {
                val baseSeed = (KeySeed.seed() xor -2579).toShort()
                val offsetSeed = (KeySeed.seed() xor -24799).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val point = reader.next()
                    val codec = GlyphCodec.of(point)
                    val code = codec.toCode(point)
                    // Both seeds and the position are added to every code.
                    codes[index] = codec.fromCode(baseSeed + index + code + offsetSeed)
                    index++
                }
                put(String(codes, 0, index), optionalValue)
            }
            put(
                run {
                    val keySeed = (ParamSeed.seed() xor -29594).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val point = reader.next()
                        val codec = GlyphCodec.of(point)
                        val code = codec.toCode(point)
                        val mask = KeyTable.values[index % KeyTable.values.size].toInt()
                        // Subtracts the KeyTable mask XORed with keySeed plus the index.
                        codes[index] = codec.fromCode(code - (mask xor (keySeed + index)))
                        index++
                    }
                    String(codes, 0, index)
                },
                secondaryValue,
            )
            put(
                run {
                    val keySeed = (ValueSeed.seed() xor 0x2f4b).toShort()
                    val offsetSeed = (ValueSeed.seed() xor 0x35c1).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val point = reader.next()
                        val codec = GlyphCodec.of(point)
                        val code = codec.toCode(point)
                        // The shift is keySeed minus offsetSeed plus index, so if the two seeds
                        // were equal only the position would move each character.
                        codes[index] = codec.fromCode(keySeed + index + code - offsetSeed)
                        index++
                    }
                    String(codes, 0, index)
                },
                primaryValue,
            )
            put(
                run {
                    val keySeed = (KeySeed.seed() xor -26818).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val point = reader.next()
                        val codec = GlyphCodec.of(point)
                        codes[index] = codec.fromCode(codec.toCode(point) - (keySeed + index))
                        index++
                    }
                    String(codes, 0, index)
                },
                run {
                    val keySeed = (KeySeed.seed() xor -11670).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val point = reader.next()
                        val codec = GlyphCodec.of(point)
                        val code = codec.toCode(point)
                        // Subtracts three times keySeed plus the index, unlike the single-multiple
                        // key decoder just above.
                        codes[index] = codec.fromCode(code - (keySeed * 3 + index))
                        index++
                    }
                    String(codes, 0, index)
                },
            )
            // thirdValue is always sent, unlike optionalValue and optionalExtra.
            put(SingleKeyDecoder.decodeKey("", (ExtraSeed.seed() xor 0x4c83).toShort()), thirdValue)
            if (!TextUtils.isEmpty(optionalExtra)) {
                put(
                    ShiftDecoder.decode(
                        "",
                        (DispatchSeed.get() xor 0x7b68).toShort(),
                        (DispatchSeed.get() xor 0x1fab).toShort(),
                    ),
                    optionalExtra,
                )
            }
            put(
                MaskDecoder.decode(
                    "",
                    (FieldSeed.seed() xor -16113).toShort(),
                    (FieldSeed.seed() xor -9676).toShort(),
                ),
                extraValue,
            )
        }

        // The Type is given to the callback alongside the tag and continuation.
        val responseType: Type = ResponseTypeThree().type
        // The coroutine stays suspended until the callback resumes continuation; if it is never
        // resumed, nothing below runs and progress stays set.
        val result = suspendCoroutine<ApiResult12> { continuation ->
            ApiClient4.requestJson(
                ApiUrlV2.MEAL_TICKET_REQUEST,
                PaycoApplication.instance,
                ApiUrlMethodType.POST,
                params,
                ApiCallContinuation(tag, responseType, continuation)
            )
        }
        // Progress is cleared before branching, so it turns off for every status, including the
        // ones the empty else ignores.
        viewModel.progress.value = false
        when (result.status) {
            CoroutineApiStatus.SUCCESS -> {
                // A null response or a null result shows the response message in a default dialog
                // instead of posting state.
                val resp = result.data as ApiResponse3?
                val data = resp?.result as OtcPayload?
                if (resp != null && data != null) {
                    viewModel.state.postValue(data)
                } else {
                    viewModel.getShowDialogMessage().value = ConfirmRequest((result.data!! as ApiResponse3).message, ConfirmActionType.DEFAULT)
                }
            }
            CoroutineApiStatus.API_ERROR -> {
                // The error payload is cast to ApiResponse3 and held as PaycoAuthResponse2, and
                // that type supplies code, tryCnt, maxTryCnt and message.
                val data: PaycoAuthResponse2 = result.data!! as ApiResponse3
                when (data.code) {
                    // 4702 passes tryCnt and maxTryCnt to retryCounterData, 4703 and 9991 route
                    // the message to the label and list fields, and any other code shows a default
                    // dialog.
                    4702 -> viewModel.retryCounterData.value = RetryCounter(data.tryCnt, data.maxTryCnt)
                    4703 -> viewModel.labelData.value = Label(data.message)
                    9991 -> viewModel.listData.value = Message4(data.message)
                    else -> viewModel.getShowDialogMessage().value = ConfirmRequest(data.message, ConfirmActionType.DEFAULT)
                }
            }
            // Parse and server failures show result.message rather than a payload field.
            CoroutineApiStatus.PARSE_ERROR, CoroutineApiStatus.SERVER_ERROR -> viewModel.getShowDialogMessage().value = ConfirmRequest(result.message, ConfirmActionType.DEFAULT)
            else -> {}
        }
    }
}
