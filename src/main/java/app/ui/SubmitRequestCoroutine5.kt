/*
 * Posts the account number, memo and memo type to the API and routes the outcome into view model
 * state. Progress is set before the call and cleared once execute returns. Parameter keys are
 * built at run time by shifting each code point of a literal by seed-derived amounts. A typed
 * response reporting success goes to methodListLiveData; other outcomes become a confirm dialog in
 * showDialogMessage.
 */
package app.ui

import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType

suspend fun submitRequestCoroutine5(
    viewModel: PaymentMethodViewModel,
    accountNo: String,
    memo: String,
    memoTypeId: String,
) {
    viewModel.progress.value = true

    // Initializes the lazily created repository before the request is built
    viewModel.repository
    // This Type tells ApiClient.execute what to parse the body into; the non-null assertion at the
    // call throws if it is null.
    val type = ResponseTypeToken().type
    val apiRequest = ApiRequest6()

    apiRequest.endpoint = ApiUrlV2.requestUrl()
    apiRequest.method = RequestMethod.POST
    apiRequest.async = true

    val hashMap = HashMap<String, Any>()

    // Each code point drops by the offset plus its index and gains the shift: with offset 5 and
    // shift 2, index 3 moves by 2 - 8 = -6.
    val firstKeyOffset = (PrimarySeed.value() xor 0x3bcc).toShort()
    val firstKeyShift = (PrimarySeed.value() xor 0x6f83).toShort()
    // A code point spans at least one char, so the code point count never exceeds this array's
    // size.
    val firstKeyCodes = IntArray("".length)
    val firstKeyIterator = CodePointIterator("")
    var firstKeyLength = 0
    while (firstKeyIterator.hasNext()) {
        val codePoint = firstKeyIterator.nextCodePoint()
        val transformer = CharTransformer.of(codePoint)
        firstKeyCodes[firstKeyLength] =
            transformer.fromValue(transformer.toValue(codePoint) - (firstKeyOffset + firstKeyLength) + firstKeyShift)
        firstKeyLength++
    }
    val firstKey = String(firstKeyCodes, 0, firstKeyLength)

    // Each code point gains (index times step) xor mask: index 2, step 3, mask 1 adds 6 xor 1 = 7.
    val firstValueMask = (SecondarySeed.value() xor -22117).toShort()
    val firstValueStep = (SecondarySeed.value() xor -3469).toShort()
    val firstValueCodes = IntArray("".length)
    val firstValueIterator = CodePointIterator("")
    var firstValueLength = 0
    while (firstValueIterator.hasNext()) {
        val codePoint = firstValueIterator.nextCodePoint()
        val transformer = CharTransformer.of(codePoint)
        firstValueCodes[firstValueLength] = transformer.fromValue(
            ((firstValueLength * firstValueStep) xor firstValueMask.toInt()) + transformer.toValue(codePoint)
        )
        firstValueLength++
    }
    hashMap[firstKey] = String(firstValueCodes, 0, firstValueLength)

    // Each code point drops by a table entry xor (index times step plus base); index modulo table
    // size wraps the lookup, so a table of 4 serves index 5 with entry 1.
    val secondKeyBase = (TertiarySeed.value() xor 0x3552).toShort()
    val secondKeyStep = (TertiarySeed.value() xor 0x39cd).toShort()
    val secondKeyCodes = IntArray("".length)
    val secondKeyIterator = CodePointIterator("")
    var secondKeyLength = 0
    while (secondKeyIterator.hasNext()) {
        val codePoint = secondKeyIterator.nextCodePoint()
        val transformer = CharTransformer.of(codePoint)
        secondKeyCodes[secondKeyLength] = transformer.fromValue(
            transformer.toValue(codePoint) -
                (ShiftTable.VALUES[secondKeyLength % ShiftTable.VALUES.size].toInt() xor
                    (secondKeyLength * secondKeyStep + secondKeyBase))
        )
        secondKeyLength++
    }
    hashMap[String(secondKeyCodes, 0, secondKeyLength)] = accountNo

    // The memo and memo-type keys come from decoders taking two and one seed-derived arguments
    // respectively.
    hashMap[
        StringDecoder.decode(
            "",
            (TertiarySeed.value() xor 0x7631).toShort(),
            (TertiarySeed.value() xor 0x7812).toShort(),
        )
    ] = memo
    hashMap[ShortKeyDecoder.decode("", (QuaternarySeed.value() xor -24812).toShort())] = memoTypeId

    apiRequest.params(hashMap)

    // Suspends until the request finishes; the result is then matched against the holder, wrapper
    // and failure types.
    val result = ApiClient.execute(apiRequest.build(), type!!)

    viewModel.progress.value = false

    // The holder's value is cast to PaycoAuthResponse2, so any other payload type throws
    // ClassCastException.
    if (result is TypedHolder<*>) {
        val response = result.value as PaycoAuthResponse2
        if (response.isSuccessCode) {
            viewModel.methodListLiveData.value = response
        } else {
            viewModel.showDialogMessage.value =
                ConfirmRequest(response.message, ConfirmActionType.CONFIRM, response.title)
        }
    }

    // An error body's message is shown in a confirm dialog with no title.
    if (result is SourceWrapper) {
        val body = result.source
        viewModel.showDialogMessage.value =
            ConfirmRequest(body.message, ConfirmActionType.CONFIRM)
    } else if (result is FailureResult) {
        val message = result.exception.message
        // A null or blank exception message is replaced by fallback text from TextDecoder.
        val error = if (message.isNullOrBlank()) {
            TextDecoder.decode(
                "",
                (PrimarySeed.value() xor 0x6c4f).toShort(),
                (PrimarySeed.value() xor 0x40fe).toShort(),
            )
        } else {
            message
        }
        // Only this wrapper's message reaches the dialog; its false flag and -1 are not read here.
        val baseResponse = ApiResponse48(false, -1, error)
        viewModel.showDialogMessage.value =
            ConfirmRequest(baseResponse.message, ConfirmActionType.CONFIRM)
    }
}
