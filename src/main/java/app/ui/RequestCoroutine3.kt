/*
 * Builds a parameter map from four puts, posts it to ApiUrlV2.Ud, and suspends until
 * ApiResponseCallback resumes the coroutine with an ApiResult1. On success, a non-null
 * MealTicketInfo goes to the view model's mealTicketState. Server, parse and API errors wrap key
 * in an EventWrapper and send it to messageText when errorFlag is set, or to sendResult otherwise,
 * and any other status is ignored. Three map keys and one value come from private decoders that
 * share one loop and differ only in how they offset each code point.
 */
package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import java.util.HashMap
import kotlin.coroutines.suspendCoroutine

class RequestCoroutine3(
    val repository: MealTicketViewModel6,
    val key: String,
    val errorFlag: Boolean
) {
    suspend operator fun invoke() {
        val uiState = MealTicketViewModel6.getUiState(repository)
        val config = HashMap<String, String>()
        // The value for the first key is decoded by PayloadCodec with a short derived from
        // MaskKey.
        config[decodeKey1()] = PayloadCodec.decodeStringWithKey("", (MaskKey.value() xor 0x5c43).toShort())
        config[decodeKey2()] = decodeKey3()
        config[decodeKey4()] = key
        // Both the key and the value of this entry are decoded with two shorts derived from
        // PairKey.
        config[OffsetDecoder.decode("", (PairKey.value() xor 0x204d).toShort(), (PairKey.value() xor 0x2963).toShort())] =
            KeyPairDecoder.decode("", (PairKey.value() xor 0x43aa).toShort(), (PairKey.value() xor 0x554d).toShort())

        // The type token is passed to ApiResponseCallback along with the UI state's service key,
        // and error dialogs are turned off for this request.
        val type = ResultTypeToken26().type
        // The coroutine stays suspended until the callback resumes continuation, so this call
        // returns only after the callback delivers a result.
        val apiData = suspendCoroutine<ApiResult1> { continuation ->
            val url = ApiUrlV2.Ud
            requestWithType(
                url,
                PaycoApplication.instance,
                ApiUrlMethodType.POST,
                config,
                ApiResponseCallback(uiState.serviceKey, type, continuation, showErrorDialog = false),
            )
        }
        when (apiData.status) {
            CoroutineApiStatus.SUCCESS -> {
                // A success with null data is skipped and leaves mealTicketState unchanged.
                val info = apiData.data as MealTicketInfo?
                if (info != null) {
                    repository.mealTicketState.postValue(info)
                }
            }
            CoroutineApiStatus.SERVER_ERROR,
            CoroutineApiStatus.PARSE_ERROR,
            CoroutineApiStatus.API_ERROR -> {
                // errorFlag only picks which event stream gets the failed key, and both streams
                // get the same EventWrapper payload.
                if (errorFlag) {
                    repository.messageText.setValue(EventWrapper(key))
                } else {
                    repository.sendResult.setValue(EventWrapper(key))
                }
            }
            else -> {}
        }
    }

    // The request keys are stored encoded and decoded at runtime
    private fun decodeKey1(): String {
        // The XOR result is cut to a Short, so only its low 16 bits are kept, sign-extended when
        // used again as an Int.
        val salt = (BiasKey.value() xor -10103).toShort()
        val encoded = ""
        val codePoints = IntArray(encoded.length)
        val cursor = CodePointCursor(encoded)
        var length = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val mapper = CodePointMapper.of(codePoint)
            // Adds salt XOR index to each mapper value. For example, salt 5 at index 3 gives an
            // offset of 6.
            codePoints[length] = mapper.fromValue((salt.toInt() xor length) + mapper.toValue(codePoint))
            length++
        }
        return String(codePoints, 0, length)
    }

    private fun decodeKey2(): String {
        val salt = (ShiftKey.value() xor -24560).toShort()
        val encoded = ""
        val codePoints = IntArray(encoded.length)
        val cursor = CodePointCursor(encoded)
        var length = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val mapper = CodePointMapper.of(codePoint)
            // Subtracts twice the salt plus the index. For example, salt 4 at index 2 lowers each
            // value by 10.
            codePoints[length] = mapper.fromValue(mapper.toValue(codePoint) - (salt + salt + length))
            length++
        }
        return String(codePoints, 0, length)
    }

    private fun decodeKey3(): String {
        val salt = (RuntimeKey.value() xor -2133).toShort()
        val encoded = ""
        val codePoints = IntArray(encoded.length)
        val cursor = CodePointCursor(encoded)
        var length = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val mapper = CodePointMapper.of(codePoint)
            // Adds the salt plus the index. For example, salt 7 at index 1 shifts the value by 8.
            codePoints[length] = mapper.fromValue(salt + length + mapper.toValue(codePoint))
            length++
        }
        return String(codePoints, 0, length)
    }

    private fun decodeKey4(): String {
        val salt = (StepKey.value() xor 0x443b).toShort()
        val encoded = ""
        val codePoints = IntArray(encoded.length)
        val cursor = CodePointCursor(encoded)
        var length = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val mapper = CodePointMapper.of(codePoint)
            // Adds three times the salt plus the index. For example, salt 2 at index 1 shifts the
            // value by 7.
            codePoints[length] = mapper.fromValue(salt + salt + salt + length + mapper.toValue(codePoint))
            length++
        }
        return String(codePoints, 0, length)
    }
}
