/*
 * Loads CMS messages for the meal-ticket screen and publishes them to MealTicketViewModel5. resume
 * builds three query parameters, sends a GET to the GET_CMS endpoint, and parses the reply as an
 * ApiResponse holding a list of CmsMessageResponse4. Each parameter name and value comes from a
 * provider value mixed with fixed constants. A typed success fills listLiveData, while a
 * SourceWrapper or FailureResult posts a CONFIRM dialog through showDialogMessage.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.ui.activity.ConfirmActionType

import java.util.HashMap

class LoadDetailCoroutine(
    private val viewModel: MealTicketViewModel5
) {

    suspend fun resume() {
        MealTicketViewModel5.getRepository(viewModel)

        // The anonymous TypeToken subclass keeps the full generic type at runtime, so
        // executeRequest can deserialize the nested list.
        val type = object : TypeToken<ApiResponse<List<CmsMessageResponse4>>>() {}.type

        // Parameters are stored by key, so if two derived names are equal, the later value
        // replaces the earlier one.
        val queryParams = HashMap<String, String>()

        // first query parameter: name and value are decoded at runtime
        val firstKeySeed = NonceProvider.value()
        // The two 16-bit keys come from two separate NonceProvider reads, each XORed with its own
        // constant and not inverted.
        val firstKey = QueryKeyDecoder.decodeWithTwoKeys(
            "",
            (firstKeySeed xor 0xadc).toShort(),
            (NonceProvider.value() xor 0x4172).toShort()
        )
        val firstValueSeed = SaltProvider.value()
        val firstValueShift = SaltProvider.value()
        // Each key is XORed, inverted, then cut to 16 bits; for a seed of 0 the first key is
        // 0x0EC9 inverted, giving 0xF136 or -3786.
        queryParams[firstKey] = QueryValueDecoder.decodeWithTwoKeys(
            "",
            (firstValueSeed xor 0xec9).inv().toShort(),
            (firstValueShift xor 0x7f1e).inv().toShort()
        )

        // second query parameter: both parts are decoded code point by code point
        val secondKeyMask = (SeedProvider.value() xor 0x2215).inv().toShort()
        // The array is sized to the source length in chars, and code points never outnumber chars,
        // so it cannot overflow. Only the first secondKeyLength entries form the string.
        val secondKeyCodes = IntArray("".length)
        val secondKeyReader = CodePointReader("")
        var secondKeyLength = 0
        while (secondKeyReader.hasNext()) {
            val codePoint = secondKeyReader.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            // The index shift is the mask XORed with the position, so equal characters at
            // different positions map differently; with mask 5 at position 2 the shift is 7.
            secondKeyCodes[secondKeyLength] =
                mapper.fromIndex((secondKeyMask.toInt() xor secondKeyLength) + mapper.toIndex(codePoint))
            secondKeyLength++
        }
        val secondKey = String(secondKeyCodes, 0, secondKeyLength)

        val secondValueMask = (OffsetProvider.value() xor 0x1cab).inv().toShort()
        val secondValueCodes = IntArray("".length)
        val secondValueReader = CodePointReader("")
        var secondValueLength = 0
        while (secondValueReader.hasNext()) {
            val codePoint = secondValueReader.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            // KEYS is cycled by position modulo its size, so the table may be shorter than the
            // text.
            val tableKey = KeyTable.KEYS[secondValueLength % KeyTable.KEYS.size]
            // Short plus Short yields Int. With table key 3, mask 1 and position 0, the shift is 3
            // XOR 2, which is 1.
            secondValueCodes[secondValueLength] = mapper.fromIndex(
                (tableKey.toInt() xor (secondValueMask + secondValueMask + secondValueLength)) + mapper.toIndex(codePoint)
            )
            secondValueLength++
        }
        queryParams[secondKey] = String(secondValueCodes, 0, secondValueLength)

        // third query parameter
        val thirdKeySeed = SeedProvider.value()
        // The third name uses a single inverted key with the one-key decode.
        val thirdKey = QueryKeyDecoder.decode("", (thirdKeySeed xor 0x4284).inv().toShort())
        val thirdValueMask = (ShiftProvider.value() xor 0x3901).toShort()
        val thirdValueCodes = IntArray("".length)
        val thirdValueReader = CodePointReader("")
        var thirdValueLength = 0
        while (thirdValueReader.hasNext()) {
            val codePoint = thirdValueReader.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            thirdValueCodes[thirdValueLength] =
                mapper.fromIndex(thirdValueMask + thirdValueLength + mapper.toIndex(codePoint))
            thirdValueLength++
        }
        queryParams[thirdKey] = String(thirdValueCodes, 0, thirdValueLength)

        val apiRequest = ApiRequest6().apply {
            endpoint = ApiEndpoints.PAYCO_STORE_URL.GET_CMS.url
            method = RequestMethod.GET
            setQueryParams(queryParams)
        }
        val apiCallResult = apiRequest.getCallResult()

        // The result's runtime class picks the branch below, and any other class is ignored.
        val result = ApiServiceFactory.executeRequest(apiCallResult, type)

        when (result) {
            is TypedHolder<*> -> {
                // These casts are unchecked, so a value that is not an ApiResponse throws
                // ClassCastException here.
                val response = result.value as ApiResponse<*>
                // Only success codes update the list. A non-success response changes nothing, and
                // null data leaves the previous list in place.
                if (response.isSuccessCode()) {
                    val list = response.data as List<CmsMessageResponse4>?
                    if (list != null) {
                        viewModel.listLiveData.value = list
                    }
                }
            }

            is SourceWrapper -> {
                // The source's message is shown with a single confirm action.
                viewModel.showDialogMessage.value = ConfirmRequest(
                    message = result.source.message,
                    actionType = ConfirmActionType.CONFIRM
                )
            }

            is FailureResult -> {
                // The exception message is used only if it is non-null and not blank; otherwise
                // the fallback text is built.
                val message = result.exception.message
                    .takeIf { it?.isNotBlank() == true }
                    ?: run {
                        // fallback text decoded at runtime
                        val fallbackMask = (ShiftProvider.value() xor 0x1db3).toShort()
                        val fallbackCodes = IntArray("".length)
                        val fallbackReader = CodePointReader("")
                        var fallbackLength = 0
                        while (fallbackReader.hasNext()) {
                            val codePoint = fallbackReader.next()
                            val mapper = CharMapper.forCodePoint(codePoint)
                            fallbackCodes[fallbackLength] =
                                mapper.fromIndex(3 * fallbackMask + fallbackLength + mapper.toIndex(codePoint))
                            fallbackLength++
                        }
                        String(fallbackCodes, 0, fallbackLength)
                    }

                // The message is wrapped with false and -1, then read back from the wrapper for
                // the dialog.
                val errorBody = ApiErrorBody(false, -1, message)
                viewModel.showDialogMessage.value = ConfirmRequest(
                    message = errorBody.message,
                    actionType = ConfirmActionType.CONFIRM
                )
            }

            else -> Unit
        }

        return
    }
}
