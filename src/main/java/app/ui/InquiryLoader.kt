/*
 * Loads one support inquiry by id and publishes it to the owning view model's live data, driving
 * its progress flag around the request. The loader is passed as a suspend function, so calling it
 * with a coroutine scope runs one GET against the inquiry-detail endpoint. On a typed response it
 * rewrites each answer's text through a fixed chain of string replacements, turns short color
 * values into hex, and splits the registration timestamp into date and time. Error results clear
 * the inquiry to null.
 */
package app.ui

import android.graphics.Color
import com.milevo.payapp.model.support.inquiry.Inquiry
import com.milevo.payapp.model.support.inquiry.InquiryAnswer
import com.milevo.payapp.network.RequestMethod
import com.milevo.payapp.toast.logger.Log2
import com.ixdatro.payco.api.ApiUrlV2
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend function object whose single invocation performs the whole load; the scope argument is
 * accepted but not used by the shown body.
 */
class InquiryLoader(
    private val owner: CouponInquiryViewModel,
    private val inquiryId: String?
) : suspend (CoroutineScope) -> Unit {

    /**
     * Sets progress to true first; each of the three result branches below sets it back to false
     * before publishing a value.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        owner.progress.value = true
        // Notifies the view model's companion that a load started, before any request fields are
        // set.
        CouponInquiryViewModel.onLoadStart(owner)
        val type = InquiryResponseType().type
        val request = ApiRequest<ApiResponse6<TicketMessage>>()
        val params = HashMap<String, String>()
        // A null id is sent as an empty string, so the query parameter is always present.
        val id = inquiryId ?: ""

        // query parameter name
        val queryKey = (KeyYellow.value() xor 0xffffc9a8.toInt()).toShort()
        // The code array is sized to the source string's length and the cursor walks that same
        // string, so the write index can never pass the array's end.
        val queryCodes = IntArray("".length)
        val queryCursor = CharCursor("")
        var queryLength = 0
        while (queryCursor.hasNext()) {
            val code = queryCursor.next()
            val codec = CharCodec.of(code)
            // Each character code is shifted by three times the key plus its own index, so the
            // same character maps differently at different positions.
            queryCodes[queryLength] = codec.fromCode(queryKey + queryKey + queryKey + queryLength + codec.toCode(code))
            queryLength++
        }
        // Only the first queryLength codes are used, which is the number the loop actually wrote.
        params[String(queryCodes, 0, queryLength)] = id

        request.endpoint = ApiUrlV2.INQUIRY_DETAIL.toUrl()
        request.method = RequestMethod.GET
        request.setQueryParams(params)
        // Request fields must all be set before this call, since the call result is built from the
        // request's current state.
        val callResult = request.getCallResult()

        when (val result = executeRequest(callResult, type)) {
            is TypedHolder -> {
                // The result value is cast without a check, relying on the type token passed to
                // executeRequest.
                val response = result.value as ApiResponse6<TicketMessage>
                owner.progress.value = false
                val ticketMessage = response.result
                val inquiryLiveData = owner.inquiryLiveData
                val content = ticketMessage.content
                val status = ticketMessage.status
                // Missing attachments become an empty list rather than null.
                val attachments = ticketMessage.attachments ?: emptyList()
                // Each answer item is transformed independently; a null contents list gives no
                // answers.
                val answers = ticketMessage.contents?.map { item ->
                    val patternKey1 = (KeyGreen.value() xor 17812).toShort()
                    val patternKey2 = (KeyGreen.value() xor 30138).toShort()
                    val patternCodes = IntArray("".length)
                    val patternCursor = CharCursor("")
                    var patternLength = 0
                    while (patternCursor.hasNext()) {
                        val code = patternCursor.next()
                        val codec = CharCodec.of(code)
                        // Per character, subtracts the first key plus the index and adds the
                        // second key.
                        patternCodes[patternLength] = codec.fromCode(codec.toCode(code) - (patternKey1 + patternLength) + patternKey2)
                        patternLength++
                    }
                    // The matcher scans the untouched item.content, not the rewritten text, so
                    // match positions and strings come from the original content.
                    val matcher = Pattern.compile(String(patternCodes, 0, patternLength)).matcher(item.content)

                    val original = item.content
                    val firstKey1 = (KeyBlue.value() xor 0x6eb4).toShort()
                    val firstKey2 = (KeyBlue.value() xor 0x6d1a).toShort()
                    val firstCodes = IntArray("".length)
                    val firstCursor = CharCursor("")
                    var firstLength = 0
                    while (firstCursor.hasNext()) {
                        val code = firstCursor.next()
                        val codec = CharCodec.of(code)
                        val mixed = (firstLength * firstKey2) xor firstKey1.toInt()
                        firstCodes[firstLength] = codec.fromCode(mixed + codec.toCode(code))
                        firstLength++
                    }
                    val firstTarget = String(firstCodes, 0, firstLength)
                    // Replacements run in sequence on the running text; order matters because a
                    // later target can match text produced by an earlier replacement.
                    var text = original.replace(
                        firstTarget,
                        LabelCipher.decode("", (KeyIndigo.value() xor -15799).toShort(), (KeyIndigo.value() xor -10409).toShort())
                    )

                    val secondTarget = PathCipher.decode("", (KeyBlue.value() xor 0x75d4).toShort(), (KeyBlue.value() xor 15474).toShort())
                    text = text.replace(secondTarget, NoteCipher.decode("", (KeyOrange.value() xor -11283).toShort()))

                    val thirdKey = (KeyIndigo.value() xor 0xffffe13c.toInt()).toShort()
                    // This step deletes every occurrence of the built string.
                    text = text.replace(WordCipher.decode("", thirdKey, (KeyIndigo.value() xor -22421).toShort()), "")

                    val fourthTarget = TokenCipher.decode("", (KeyBlue.value() xor 0x3811).toShort())
                    val fourthKey1 = (KeyViolet.value() xor 0x10a).toShort()
                    val fourthKey2 = (KeyViolet.value() xor 0x40e5).toShort()
                    val fourthCodes = IntArray("".length)
                    val fourthCursor = CharCursor("")
                    var fourthLength = 0
                    while (fourthCursor.hasNext()) {
                        val code = fourthCursor.next()
                        val codec = CharCodec.of(code)
                        // Adds the first key and the index, then subtracts the second key from
                        // each character code.
                        fourthCodes[fourthLength] = codec.fromCode(fourthKey1 + fourthLength + codec.toCode(code) - fourthKey2)
                        fourthLength++
                    }
                    text = text.replace(fourthTarget, String(fourthCodes, 0, fourthLength))

                    val fifthTarget = NoteCipher.unmask("", (KeyViolet.value() xor 17562).toShort())
                    text = text.replace(fifthTarget, TokenCipher.unmask("", (KeyRed.value() xor -9561).toShort()))

                    val sixthKey = (KeyGreen.value() xor 11965).toShort()
                    val sixthCodes = IntArray("".length)
                    val sixthCursor = CharCursor("")
                    var sixthLength = 0
                    while (sixthCursor.hasNext()) {
                        val code = sixthCursor.next()
                        val codec = CharCodec.of(code)
                        sixthCodes[sixthLength] = codec.fromCode(sixthKey + sixthKey + sixthLength + codec.toCode(code))
                        sixthLength++
                    }
                    text = text.replace(
                        String(sixthCodes, 0, sixthLength),
                        FieldCipher.decode("", (KeyRed.value() xor 0xffffc970.toInt()).toShort(), (KeyRed.value() xor 0xffffe7d5.toInt()).toShort())
                    )

                    // rewrite short color values found in the text as hex colors
                    while (matcher.find()) {
                        // Matches of 25 characters or more are left untouched.
                        if (matcher.group().length < 25) {
                            val rgbText = matcher.group(0)
                                .substringAfter(TextCipher.unmask("", (KeyYellow.value() xor 0xffff97ba.toInt()).toShort()))
                                .substringBefore(MarkCipher.decode("\t", (KeyIndigo.value() xor -10208).toShort()))
                            // The text between the built delimiters must split into at least three
                            // integer parts; otherwise indexing or toInt throws.
                            val parts = rgbText.split(FieldCipher.unmask("", (KeyGray.value() xor 1567).toShort()))
                            // Example: parts 255, 128, 0 give Color.rgb 0xFFFF8000, masking drops
                            // alpha to 0xFF8000, and the result is FF8000. Leading zeros are not
                            // padded, so 0, 0, 255 gives FF.
                            val hex = Integer.toHexString(
                                Color.rgb(
                                    parts[0].trim().toInt(),
                                    parts[1].trim().toInt(),
                                    parts[2].trim().toInt()
                                ) and 0xffffff
                            ).uppercase()
                            val matched = matcher.group(0)
                            val prefixKey1 = (KeyOrange.value() xor -21420).toShort()
                            val prefixKey2 = (KeyOrange.value() xor 0xfffff4f3.toInt()).toShort()
                            val prefixCodes = IntArray("".length)
                            val prefixCursor = CharCursor("")
                            var prefixLength = 0
                            while (prefixCursor.hasNext()) {
                                val code = prefixCursor.next()
                                val codec = CharCodec.of(code)
                                prefixCodes[prefixLength] = codec.fromCode(codec.toCode(code) - (prefixKey1 + prefixLength) + prefixKey2)
                                prefixLength++
                            }
                            val prefix = String(prefixCodes, 0, prefixLength)
                            // Replaces every occurrence of the matched text with the built prefix
                            // followed by the hex digits.
                            text = text.replace(matched, prefix + hex)
                            Log2.d.print(
                                TagCipher.decode("", (KeyIndigo.value() xor -11487).toShort(), (KeyIndigo.value() xor 0xffffa19f.toInt()).toShort()),
                                hex
                            )
                        }
                        if (matcher.group(0) == null) {
                            break
                        }
                    }

                    val logKey1 = (KeyGreen.value() xor 0x4d72).toShort()
                    val logKey2 = (KeyGreen.value() xor 0x484d).toShort()
                    val logCodes = IntArray("".length)
                    val logCursor = CharCursor("")
                    var logLength = 0
                    while (logCursor.hasNext()) {
                        val code = logCursor.next()
                        val codec = CharCodec.of(code)
                        // The table index wraps with modulo, so the table is reused cyclically and
                        // must not be empty.
                        val tableValue = KeyTable.table[logLength % KeyTable.table.size]
                        val mixed = logLength * logKey2
                        // Subtracts the table entry XORed with the index times the second key plus
                        // the first key.
                        logCodes[logLength] = codec.fromCode(codec.toCode(code) - (tableValue.toInt() xor (mixed + logKey1)))
                        logLength++
                    }
                    Log2.d.print(String(logCodes, 0, logLength), text)
                    // Answers are created with id -1, no extra field value and a false flag,
                    // keeping the item's own timestamp and attachments.
                    InquiryAnswer(-1, text, item.createdDateTime, null, false, item.attachments)
                } ?: emptyList()

                val typeCode = ticketMessage.typeCode
                val typeName = ticketMessage.typeName
                val dateTime = ticketMessage.registeredDateTime
                val separatorKey1 = (KeyGreen.value() xor 0x1340).toShort()
                val separatorKey2 = (KeyGreen.value() xor 0x3622).toShort()
                val separatorCodes = IntArray("".length)
                val separatorCursor = CharCursor("")
                var separatorLength = 0
                while (separatorCursor.hasNext()) {
                    val code = separatorCursor.next()
                    val codec = CharCodec.of(code)
                    val tableValue = KeyTable.table[separatorLength % KeyTable.table.size]
                    // The mixed offset combines twice the first key plus the index times the
                    // second key, then XORs the table entry.
                    val mixed = (separatorKey1 + separatorKey1 + separatorLength * separatorKey2) xor tableValue.toInt()
                    separatorCodes[separatorLength] = codec.fromCode(mixed + codec.toCode(code))
                    separatorLength++
                }
                val separator = String(separatorCodes, 0, separatorLength)
                // If the separator is absent, both substringBefore and substringAfter return the
                // whole timestamp, so date and time would be equal.
                val registeredDate = dateTime.substringBefore(separator)
                val registeredTime = ticketMessage.registeredDateTime.substringAfter(separator)
                // Publishing here replaces any previous inquiry value in a single assignment.
                inquiryLiveData.value = Inquiry(
                    "", null, content, status, null, false, attachments, answers,
                    typeCode, typeName, registeredDate = registeredDate, registeredTime = registeredTime
                )
            }
            is SourceWrapper -> {
                val errorInfo = result.source
                owner.progress.value = false
                // A wrapped error source clears the inquiry to null after stopping progress.
                owner.inquiryLiveData.value = null
            }
            is FailureResult -> {
                var errorMsg: String? = result.exception.message
                // A null or blank exception message is replaced by a string built from the error
                // key.
                if (errorMsg == null || errorMsg.isBlank()) {
                    val errorKey = (KeyViolet.value() xor 0x7617).toShort()
                    val errorCodes = IntArray("".length)
                    val errorCursor = CharCursor("")
                    var errorLength = 0
                    while (errorCursor.hasNext()) {
                        val code = errorCursor.next()
                        val codec = CharCodec.of(code)
                        // Subtracts the index XORed with the key from each character code.
                        errorCodes[errorLength] = codec.fromCode(codec.toCode(code) - (errorLength xor errorKey.toInt()))
                        errorLength++
                    }
                    errorMsg = String(errorCodes, 0, errorLength)
                }
                ErrorInfo6(false, -1, errorMsg)
                owner.progress.value = false
                // Failures publish null, the same as the wrapped-error branch.
                owner.inquiryLiveData.value = null
            }
        }
    }
}
