/*
 * Fetches payment-method information for the handler's current requestId and writes it back into
 * that AuthResultHandler. run raises the progress flag and builds a POST JSON request. The request
 * carries one computed name/value pair plus the requestId. run then suspends until the typed
 * result arrives and branches on it. On success it copies the inflow path, reference key, method
 * list and linked-account sequence into the handler, then settles a selection. A failure or error
 * clears progress and posts a confirm dialog with no follow-up action.
 */
package app.ui

import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import org.json.JSONObject

class PaymentInfoFetcher(private val viewModel: AuthResultHandler) {
    suspend fun run() {
        // Each of the three handled result types sets this back to false.
        viewModel.progress.value = true
        val requestId = viewModel.requestId
        val type = PaymentInfoTypeToken().type
        val request = ApiRequest6().apply {
            endpoint = ApiUrlV2.POINT_FAMILY_MASTER_INFO.buildUrl()
            method = RequestMethod.POST
            val body = JSONObject()

            // request parameter name, decoded in place
            val nameShift = (ShiftSource.value() xor 0x1dbb).toShort()
            val nameCodes = IntArray("".length)
            val nameCursor = CodePointCursor("")
            var nameLength = 0
            while (nameCursor.hasNext()) {
                val codePoint = nameCursor.next()
                val codec = CharCodec.of(codePoint)
                // Each code point moves down by twice nameShift plus its position. For example,
                // with a shift of 2, the point at position 3 drops by 7.
                nameCodes[nameLength] = codec.fromIndex(codec.toIndex(codePoint) - (nameShift + nameShift + nameLength))
                nameLength++
            }
            val name = String(nameCodes, 0, nameLength)

            // request parameter value, decoded in place
            val valueShift = (MaskSource.value() xor -6851).toShort()
            val valueCodes = IntArray("".length)
            val valueCursor = CodePointCursor("")
            var valueLength = 0
            while (valueCursor.hasNext()) {
                val codePoint = valueCursor.next()
                val codec = CharCodec.of(codePoint)
                // This runs the opposite way to the name loop: each point moves up by valueShift
                // plus its position.
                valueCodes[valueLength] = codec.fromIndex(valueShift + valueLength + codec.toIndex(codePoint))
                valueLength++
            }
            body.put(name, String(valueCodes, 0, valueLength))
            body.put(ByteUtils2.decodeWithShift("", (SecureSeed.randomInt() xor 0x32a5).toShort()), requestId)
            setBody(body)
            // The policy lists 1580 alongside 0, and 1580 is the code the response branch below
            // turns into an error message.
            policy = FlowFactory.policy(codes = listOf(0, 1580))
        }
        val result: ApiResult<ApiResponse3<PaymentInfo5>> =
            HelperUtils.awaitResponse(request.getCallResult(), type)

        if (result is ApiSuccess) {
            val response = result.data
            viewModel.progress.value = false
            if (response.isSuccess()) {
                val info = response.result
                viewModel.inflowPath = info.inflowPath
                viewModel.referenceKey = info.referenceKey
                viewModel.methodInfoList.value = info.methodInfoList
                // This is null when there is no linked account or it has no sequence.
                viewModel.easyPaymentPgSeq.value = info.familyLinkedAccount?.easyPaymentPgSeq?.toLong()
                if (viewModel.methodInfoList.value.isNotEmpty()) {
                    // An existing selection is kept. With nothing selected and methods with seq 7
                    // and 9, this selects 7.
                    viewModel.selectSeq(viewModel.selectedSeq() ?: viewModel.methodInfoList.value[0].easyPaymentPgSeq)
                }
                // If no method resolves even after selecting, the list is remapped using an
                // updater built from its first entry.
                if (viewModel.selectedMethod() == null && viewModel.methodInfoList.value.isNotEmpty()) {
                    val first = viewModel.methodInfoList.value[0]
                    StateListUtils.mapStateList(viewModel.methodInfoList, MealTicketStateUpdater(first, viewModel))
                }
            } else if (response.code == 1580) {
                // Any other unsuccessful code leaves the state untouched apart from clearing
                // progress.
                viewModel.showError(ErrorMessageHolder(response.message))
            }
        }

        if (result is ApiFailure) {
            val errorInfo = result.error
            viewModel.progress.value = false
            viewModel.showDialogMessage.value = ConfirmRequest(errorInfo.message, ConfirmActionType.NONE)
        } else if (result is ApiError) {
            val message = result.throwable.message
            // A null or blank throwable message falls back to built-in default text.
            val text = if (message.isNullOrBlank()) {
                StringDecoder2.decodeWithKeyA(
                    "",
                    (SeedGenerator.getCachedInt() xor 0x50d1).toShort(),
                    (SeedGenerator.getCachedInt() xor 0x3ada).toShort()
                )
            } else {
                message
            }
            // The text is wrapped with false and -1 so the dialog reads its message exactly as in
            // the failure branch.
            val errorInfo = ApiResponse48(false, -1, text)
            viewModel.progress.value = false
            viewModel.showDialogMessage.value = ConfirmRequest(errorInfo.message, ConfirmActionType.NONE)
        }
    }
}
