/*
 * Loads the card list for ReserveViewModel. It shows progress, builds a one-entry parameter map,
 * and then suspends until ApiClient4 answers. On success it publishes the first card and the whole
 * response. On errors it shows the message in a confirm dialog.
 */
package app.ui

import api.ApiClient4

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlin.coroutines.suspendCoroutine

internal suspend inline fun ReserveViewModel.runCoroutine() {
    progress.value = true

    val apiHelper = getHelper()

    // API Type
    val apiType = object : TypeToken<CardListResponse>() {}.type

    // API URL Parameters
    val parameter = mutableMapOf<String, String>().apply {
        // Key: each code point is shifted back by a mask that grows with its index, then by an offset
        val keyShift = (ShiftSource.current() xor 0xf1e).toShort()
        val keyOffset = (ShiftSource.current() xor 0x62b5).toShort()
        val keyCodes = IntArray("".length)
        val keyReader = CodePointReader("")
        var keyLength = 0
        while (keyReader.hasNext()) {
            val codePoint = keyReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Each code is shifted down by keyShift plus its index and then by keyOffset, so at
            // index 2 it drops by keyShift + 2 + keyOffset.
            keyCodes[keyLength] = codec.fromCode(codec.toCode(codePoint) - (keyShift + keyLength) - keyOffset)
            keyLength++
        }
        val key = String(keyCodes, 0, keyLength)

        // Value: each code point is shifted forward by a mask xor-ed with its index
        val valueMask = (OffsetSource.current() xor 0x7d0e).toShort()
        val valueCodes = IntArray("".length)
        val valueReader = CodePointReader("")
        var valueLength = 0
        while (valueReader.hasNext()) {
            val codePoint = valueReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Adds valueMask xor index, so index 0 adds valueMask itself and index 1 adds it with
            // its lowest bit flipped.
            valueCodes[valueLength] = codec.fromCode((valueMask.toInt() xor valueLength) + codec.toCode(codePoint))
            valueLength++
        }

        this[key] = String(valueCodes, 0, valueLength)
    }

    // Fetch API
    val result12 = suspendCoroutine<ApiResult12> {
        ApiClient4.requestWithType(
            ApiUrlV2.CARD_LIST,
            PaycoApplication.instance,
            ApiUrlMethodType.GET,
            parameter.toMap(),
            ApiResponseCallback(apiHelper.apiCallTag, apiType, it)
        )
    }

    // Progress is reset only for the listed statuses; any other status leaves it true.
    when (result12.status) {
        CoroutineApiStatus.SUCCESS -> {
            progress.value = false
            // A null or empty list posts null instead of a first card.
            secondaryData.postValue((result12.data as CardListResponse?)?.list?.run {
                if (isNotEmpty()) this[0] else null
            })
            (primaryData as MutableLiveData<Any?>).postValue(result12.data)
        }
        CoroutineApiStatus.PARSE_ERROR, CoroutineApiStatus.SERVER_ERROR, CoroutineApiStatus.API_ERROR -> {
            progress.value = false
            showDialogMessage.value = ConfirmRequest(result12.message, ConfirmActionType.NONE)
        }
        else -> {}
    }
}
