/*
 * Sends a POST request to the family-request endpoint and reports the outcome to
 * MealTicketViewModel. The JSON body carries accountId, enabled, memberName and extraInfo under
 * keys computed at runtime from seed functions and constants. The view model's progress flag is
 * set before the request and cleared once executeRequest returns. The result type then picks a
 * branch: a typed response, a wrapped source, or a failure. Each of these three branches logs
 * through Log2.e.printSend where needed and then sets resultLiveData to true.
 */
package app.ui

import com.google.gson.reflect.TypeToken

import com.milevo.payapp.network.RequestMethod
import com.milevo.payapp.toast.logger.Log2
import com.ixdatro.payco.api.ApiUrlV2
import org.json.JSONObject

class FamilyRequestLambda(
    public val viewModel: MealTicketViewModel,
    public val accountId: String,
    public val enabled: Boolean,
    public val memberName: String,
    public val extraInfo: String,
) : SuspendFun {
    /**
     * Runs as a suspending call, so executeRequest can suspend between the progress-on and
     * progress-off writes.
     */
    override suspend fun invoke() {
        viewModel.progress.value = true
        MealTicketViewModel.prepareRequest(viewModel)
        // An anonymous TypeToken subclass keeps the generic type at runtime, so executeRequest can
        // build OtpCertificationResponse objects from the reply.
        val type1 = object : TypeToken<OtpCertificationResponse>() {}.getType()
        val callResult = ApiRequest6().apply {
            endpoint = ApiUrlV2.FAMILY_REQUEST.getUrl()
            method = RequestMethod.POST
            // Each JSON key is computed from a seed value xored with a constant, so it is only
            // known at runtime.
            val accountIdKey = decodeStr("", (getKeySeed() xor 0x5614).toShort())
            // The key for the enabled flag is decoded inline
            val enabledKeyBase = (getKeySeed() xor 0x5177).toShort()
            // The array is sized by the string's char count. Each code point uses at least one
            // char, so the array is large enough, and only enabledKeyLength entries become part of
            // the key.
            val enabledKeyCodes = IntArray("".length)
            val enabledKeyReader = CodePointReader("")
            var enabledKeyLength = 0
            while (enabledKeyReader.hasNext()) {
                val codePoint = enabledKeyReader.nextCodePoint()
                val mapper = CharMapper.of(codePoint)
                val value = mapper.toValue(codePoint)
                // Each code point is shifted down by three times the base plus its index. For
                // example, with a base of 2 the code point at index 1 is lowered by 7 before
                // CharMapper maps it back.
                enabledKeyCodes[enabledKeyLength] = mapper.fromValue(value - (enabledKeyBase * 3 + enabledKeyLength))
                enabledKeyLength++
            }
            val enabledKey = String(enabledKeyCodes, 0, enabledKeyLength)
            // HashMap does not keep insertion order, so the order of fields in the JSON body is
            // not fixed.
            setBody(JSONObject(hashMapOf<String?, Any?>(
                accountIdKey to accountId,
                enabledKey to enabled,
                decodeLabel("", (getSeedInt() xor 0x2051).inv().toShort()) to memberName,
                decodeWithKeys(
                    "",
                    (getIntValue() xor 0x2d12).inv().toShort(),
                    (getIntValue() xor 0xdf71).toShort(),
                ) to extraInfo,
            )))
            debugMode = true
            policy = JsonResultChecker(JsonNotNullLambda)
        }.getCallResult()

        // Passes the captured response type so a successful reply can be returned as a typed
        // result.
        val result = executeRequest(callResult, type1)
        // Cleared right after the call and before the branches, so the progress flag is off for
        // every result type, including the unhandled else case.
        viewModel.progress.value = false
        // The prefix and suffix are computed once and shared by the source-wrapper and failure
        // branches. Only the suffix is used in the non-success log message.
        val suffix = unmaskString("", (getBaseSeed() xor 0xd4e6).toShort())
        val prefix = unscrambleString("", (getSeedInt() xor 0x8172).toShort())

        when (result) {
            is TypedHolder<*> -> {
                // This unchecked cast throws ClassCastException if the held value is not an
                // OtpCertificationResponse.
                val response = result.value as OtpCertificationResponse
                // Only a response that reports no success is logged. A successful response goes
                // straight to the resultLiveData update.
                if (!response.isSuccess()) {
                    val errorCode = response.errorCode
                    val returnMessage = response.returnMessage
                    // Message header decoded inline with a key table
                    val headerBase = (getBaseSeed() xor 0x813b).toShort()
                    val headerCodes = IntArray("".length)
                    val headerReader = CodePointReader("")
                    var headerLength = 0
                    while (headerReader.hasNext()) {
                        val codePoint = headerReader.nextCodePoint()
                        val mapper = CharMapper.of(codePoint)
                        val value = mapper.toValue(codePoint)
                        val tableKey = KeyTable.keys[headerLength % KeyTable.keys.size]
                        // The key table is cycled by index modulo its size. For example, index 5
                        // with a four-entry table uses keys[1], and xors it with twice the base
                        // plus 5 before adding the code value.
                        headerCodes[headerLength] = mapper.fromValue((tableKey.toInt() xor (headerBase * 2 + headerLength)) + value)
                        headerLength++
                    }
                    val header = String(headerCodes, 0, headerLength)
                    val message = "$header$errorCode${decodeText("", (getTextSeed() xor 0xc39).toShort())}$returnMessage$suffix"
                    // Log tag decoded inline
                    val tagBase = (getSeedInt() xor 0x3a69).inv().toShort()
                    val tagCodes = IntArray("".length)
                    val tagReader = CodePointReader("")
                    var tagLength = 0
                    while (tagReader.hasNext()) {
                        val codePoint = tagReader.nextCodePoint()
                        val mapper = CharMapper.of(codePoint)
                        val value = mapper.toValue(codePoint)
                        // Each output value is the input value plus the base plus the position
                        // index.
                        tagCodes[tagLength] = mapper.fromValue(tagBase + tagLength + value)
                        tagLength++
                    }
                    Log2.e.printSend(String(tagCodes, 0, tagLength), message)
                }
                // Set to true whether or not the response reported success.
                viewModel.resultLiveData.value = true
            }

            is SourceWrapper<*> -> {
                // Wraps the source's response text between the shared prefix and suffix.
                val message = "$prefix${result.source.response}$suffix"
                Log2.e.printSend(
                    unmaskWithKeys(
                        "",
                        (getSeedInt() xor 0xd3a4).toShort(),
                        (getSeedInt() xor 0xdb9b).toShort(),
                    ),
                    message,
                )
                viewModel.resultLiveData.value = true
            }

            is FailureResult -> {
                // A null or blank error message is replaced by a fallback text, so the log never
                // carries an empty reason.
                var errorMessage = result.error.message
                if (errorMessage.isNullOrBlank()) {
                    // Fallback message decoded inline
                    val messageBase = (getMessageSeed() xor 0x52).toShort()
                    val messageStep = (getMessageSeed() xor 0x7685).toShort()
                    val messageCodes = IntArray("".length)
                    val messageReader = CodePointReader("")
                    var messageLength = 0
                    while (messageReader.hasNext()) {
                        val codePoint = messageReader.nextCodePoint()
                        val mapper = CharMapper.of(codePoint)
                        val value = mapper.toValue(codePoint)
                        // Adds (index × step) xor base to each value. For example, index 2 with a
                        // step of 3 and a base of 1 gives (6 xor 1) = 7.
                        messageCodes[messageLength] = mapper.fromValue(((messageLength * messageStep) xor messageBase.toInt()) + value)
                        messageLength++
                    }
                    errorMessage = String(messageCodes, 0, messageLength)
                }
                // Wrapping the message as a failed status with code -1 lets the log reuse the same
                // prefix, response and suffix layout as the source-wrapper branch.
                val safeResponse = ApiResponseStatus(false, -1, errorMessage)
                val message = "$prefix${safeResponse.response}$suffix"
                Log2.e.printSend(
                    unscrambleWithKeys(
                        "",
                        (getTagSeed() xor 0xa83c).toShort(),
                        (getTagSeed() xor 0xe2b0).toShort(),
                    ),
                    message,
                )
                viewModel.resultLiveData.value = true
            }

            else -> Unit
        }
    }
}
