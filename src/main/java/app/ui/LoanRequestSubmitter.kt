/*
 * Sends one POST to the loan request endpoint and reports the outcome only through the view
 * model's observable values. execute raises the progress flag, then builds a JSON body with three
 * entries: a fixed client value, the view model's timeStamp and its requestTime. It runs the
 * request and sorts the result by type: a typed holder fills memberInfo, while an API error or a
 * failure clears progress and posts a dialog whose OK only dismisses.
 */
package app.ui

import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import org.json.JSONObject

/**
 * Posts the request built from the view-model values.
 */
class LoanRequestSubmitter(
    private val viewModel: SheetViewModel,
) {
    /**
     * Executes the request and updates the view-model state.
     */
    suspend fun execute() {
        // This is raised before any work starts, and each handled branch below lowers it again.
        viewModel.progress.value = true

        // This is the reflected response type handed to executeRequest, where the !! throws if it
        // is null.
        val type = ResponseTypeToken().type
        val apiBuilder = ApiRequest6().apply {
            this.endpoint = ApiUrlV2.Companion.loanRequestUrl()
            this.method = RequestMethod.POST
        }
        val requestBody = JSONObject()

        // The request keys and the fixed value are stored encoded and decoded at runtime.
        val clientKeySeedA = SecondarySeed.value()
        val clientKeySeedB = SecondarySeed.value()
        // For each seed, (s or c) and (s.inv() or c.inv()) equals s xor c, which is cut to Short
        // before decoding.
        val clientKey = StringDecoder.decode(
            "",
            ((clientKeySeedA or 0x6448) and (clientKeySeedA.inv() or 25672.inv())).toShort(),
            ((clientKeySeedB or 0x2c74) and (clientKeySeedB.inv() or 11380.inv())).toShort(),
        )
        val clientValueSeedA = PrimarySeed.value()
        // Since 0x6f76 is 28534, this is seed xor 28534, the base used at every position.
        val clientValueBase = (28534.inv() and clientValueSeedA or (clientValueSeedA.inv() and 0x6f76)).toShort()
        val clientValueSeedB = PrimarySeed.value()
        // Since 18872 is 0x49b8, this step is seed xor 0x49b8.
        val clientValueStep = ((clientValueSeedB or 0x49b8) and (clientValueSeedB.inv() or 18872.inv())).toShort()
        // The buffer has one slot per source char, and a source has no more code points than
        // chars, so writes stay in range; only the first clientValueLength slots form the string.
        val clientValueCodePoints = IntArray("".length)
        val clientValueReader = CodePointReader("")
        var clientValueLength = 0
        while (clientValueReader.hasNext()) {
            val codePoint = clientValueReader.next()
            val codec = CharCodec.of(codePoint)
            val decoded = codec.toValue(codePoint)
            // Keys cycle through KeyTable by position modulo its size.
            val key = KeyTable.keys[clientValueLength % KeyTable.keys.size].toInt()
            // For example, position 2 with step 3 and base 10 gives a mix of 16.
            val mix = clientValueLength * clientValueStep + clientValueBase
            clientValueCodePoints[clientValueLength] =
                codec.fromValue(decoded - (mix.inv() and key or (key.inv() and mix)))
            clientValueLength++
        }
        requestBody.put(clientKey, String(clientValueCodePoints, 0, clientValueLength))

        val timeStampKeySeedA = TertiarySeed.value()
        // Since (-12633).inv() is 12632, which is 0x3158, this is the complement of seed xor
        // 12632.
        val timeStampKeyBase =
            ((-12633).inv() and timeStampKeySeedA or (timeStampKeySeedA.inv() and 0x3158.inv())).toShort()
        val timeStampKeySeedB = TertiarySeed.value()
        val timeStampKeyStep =
            ((timeStampKeySeedB or -14471) and (timeStampKeySeedB.inv() or (-14471).inv())).toShort()
        val timeStampKeyCodePoints = IntArray("".length)
        val timeStampKeyReader = CodePointReader("")
        var timeStampKeyLength = 0
        while (timeStampKeyReader.hasNext()) {
            val codePoint = timeStampKeyReader.next()
            val codec = CharCodec.of(codePoint)
            val decoded = codec.toValue(codePoint)
            val key = KeyTable.keys[timeStampKeyLength % KeyTable.keys.size].toInt()
            var sum = timeStampKeyBase.toInt()
            var carry = timeStampKeyBase.toInt()
            // This carry loop adds base to itself without using +, so sum ends as twice the base:
            // 5 gives 10, and results wrap on Int overflow.
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            timeStampKeyCodePoints[timeStampKeyLength] =
                codec.fromValue((key xor (sum + timeStampKeyLength * timeStampKeyStep)) + decoded)
            timeStampKeyLength++
        }
        requestBody.put(String(timeStampKeyCodePoints, 0, timeStampKeyLength), viewModel.timeStamp)

        val requestTimeKeySeed = QuaternarySeed.value()
        val requestTimeKeyBase =
            ((requestTimeKeySeed or 0x4822) and (requestTimeKeySeed.inv() or 18466.inv())).toShort()
        val requestTimeKeyCodePoints = IntArray("".length)
        val requestTimeKeyReader = CodePointReader("")
        var requestTimeKeyLength = 0
        while (requestTimeKeyReader.hasNext()) {
            val codePoint = requestTimeKeyReader.next()
            val codec = CharCodec.of(codePoint)
            // (b or n) and (b.inv() or n.inv()) is b xor n, so with a base of 6, position 3
            // subtracts 5.
            requestTimeKeyCodePoints[requestTimeKeyLength] = codec.fromValue(
                codec.toValue(codePoint) -
                    ((requestTimeKeyBase.toInt() or requestTimeKeyLength) and
                        (requestTimeKeyBase.toInt().inv() or requestTimeKeyLength.inv()))
            )
            requestTimeKeyLength++
        }
        requestBody.put(String(requestTimeKeyCodePoints, 0, requestTimeKeyLength), viewModel.requestTime)

        // The body is attached only after all three entries are in, and callResult then gives the
        // request to run.
        apiBuilder.body = requestBody
        val apiRequest = apiBuilder.callResult
        val apiResult = executeRequest<ApiResponse3<FamilyMemberInfo>>(apiRequest, type!!)
        // These checks test the result's runtime class, and a typed holder carries the parsed
        // response in source.
        if (apiResult is TypedHolder<*>) {
            val fidoLoanResponse = apiResult.source as ApiResponse3<FamilyMemberInfo>
            viewModel.progress.value = false
            viewModel.memberInfo.value = fidoLoanResponse.result
        }
        // An API error shows the message from the returned error info.
        if (apiResult is ApiError2) {
            val apiError: ErrorInfo3 = apiResult.source
            viewModel.progress.value = false
            viewModel.showDialogMessage.value = DialogMessage(
                message = apiError.message,
                okActionType = ConfirmActionType.DISMISS,
            )
        } else if (apiResult is FailureResult) {
            val exception = apiResult.exception
            var message = exception.message
            // A null or blank exception message is replaced by a fallback text built here, so the
            // dialog does not rely on the exception text.
            if (message == null || message.isBlank()) {
                // Fallback message, stored encoded.
                val messageSeedA = QuinarySeed.value()
                // This base is seed xor -9631.
                val messageBase = ((messageSeedA or -9631) and (messageSeedA.inv() or (-9631).inv())).toShort()
                val messageSeedB = QuinarySeed.value()
                val messageOffset =
                    ((-27042).inv() and messageSeedB or (messageSeedB.inv() and 0x69a1.inv())).toShort()
                val messageCodePoints = IntArray("".length)
                val messageReader = CodePointReader("")
                var messageLength = 0
                while (messageReader.hasNext()) {
                    val codePoint = messageReader.next()
                    val codec = CharCodec.of(codePoint)
                    var decoded = codec.toValue(codePoint)
                    var sum = messageBase + messageLength
                    // This carry loop adds the decoded value to base plus position: a sum of 7 and
                    // a value of 3 end as 10.
                    while (decoded != 0) {
                        val partial = sum xor decoded
                        decoded = (sum and decoded) shl 1
                        sum = partial
                    }
                    messageCodePoints[messageLength] = codec.fromValue(sum + messageOffset)
                    messageLength++
                }
                message = String(messageCodePoints, 0, messageLength)
            }
            // Wrapping the text in an ErrorInfo3 with false and -1 lets both error paths post the
            // dialog the same way.
            val apiError: ErrorInfo3 = ErrorInfo3(false, -1, message)
            viewModel.progress.value = false
            viewModel.showDialogMessage.value = DialogMessage(
                message = apiError.message,
                okActionType = ConfirmActionType.DISMISS,
            )
        }
    }
}
