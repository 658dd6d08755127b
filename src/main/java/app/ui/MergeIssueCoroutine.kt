/*
 * Runs one merge-issue request for a meal ticket and routes the outcome into
 * MealTicketViewModel2's fields. invoke turns progress on, then suspends in performRequest until
 * the ApiResponseCallback resumes it with a result. It then branches on the status: success
 * delivers the data, and API errors choose between a broadcast plus a dialog, a ticketCount
 * update, or a dialog alone. Parse and server errors show the message dialog. performRequest
 * decodes the parameter keys in place and sends a POST request.
 */
package app.ui

import android.content.Context
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.milevo.payapp.model.mealticket.delivery.AfterDeliveryMealTicketResult
import com.ixdatro.payco.ui.activity.ConfirmActionType
import java.util.Locale
import kotlin.coroutines.suspendCoroutine

/**
 * ticketId, ticketType and amount are sent as request parameters. context is used only for the
 * broadcast sent on error code -3.
 */
class MergeIssueCoroutine(
    val viewModel: MealTicketViewModel2,
    val ticketId: String,
    val ticketType: String,
    val amount: Int,
    val context: Context
) {
    suspend operator fun invoke() {
        // Progress is set before the request starts, and each named status branch clears it again.
        viewModel.progress.value = true
        val result = performRequest(viewModel.repository)
        when (result.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.progress.value = false
                // data is asserted non-null, so a SUCCESS result that carries null data throws at
                // this point.
                viewModel.afterDeliveryResult.postValue(result.data!!)
            }
            CoroutineApiStatus.API_ERROR -> {
                viewModel.progress.value = false
                // Error code -3 sends a broadcast with a decoded action name and still shows the
                // server message in a dialog.
                if (result.errorCode == -3) {
                    BroadcastHelper.sendAction(
                        context,
                        MessageDecoder.decodeAlt("", (SeedPool.value() xor 0xffffab2a.toInt()).toShort())
                    )
                    viewModel.showDialogMessage.value = ConfirmRequest(result.message, ConfirmActionType.DEFAULT)
                } else if (
                    result.errorCode == ApiErrorCode.ERROR_CODE.UNAVAILABLE_TIME.errorCode ||
                    result.errorCode == ApiErrorCode.ERROR_CODE.ALREADY_USED.errorCode
                ) {
                    // For UNAVAILABLE_TIME and ALREADY_USED, the error code itself is written to
                    // ticketCount and no dialog is shown.
                    viewModel.ticketCount.value = result.errorCode
                } else {
                    viewModel.showDialogMessage.value = ConfirmRequest(result.message, ConfirmActionType.DEFAULT)
                }
            }
            // Parse and server failures are handled the same way: clear progress and show the
            // result message.
            CoroutineApiStatus.PARSE_ERROR, CoroutineApiStatus.SERVER_ERROR -> {
                viewModel.progress.value = false
                viewModel.showDialogMessage.value = ConfirmRequest(result.message, ConfirmActionType.DEFAULT)
            }
            else -> {}
        }
    }

    /**
     * suspendCoroutine suspends until cont is resumed, and resuming it twice throws
     * IllegalStateException. The callback given cont must therefore resume it exactly once.
     */
    private suspend fun performRequest(repository: MealTicketRepository): ApiResult12<AfterDeliveryMealTicketResult?> =
        suspendCoroutine { cont ->
            val apiRequest = MercuryApiRequest()
            apiRequest.reference = ApiUrls.MEAL_TICKET.MERGE_ISSUE.url

            // Request parameter keys and the fixed parameter value are stored encoded
            val fixedKeyBase = (SeedBank.value() xor 0x2ec6).toShort().toInt()
            // Each code point of this key shifts by base plus index minus offset. With base 10 and
            // offset 4, index 1 shifts by +7.
            val fixedKeyOffset = (SeedBank.value() xor 0x1ab5).toShort().toInt()
            val fixedKeyChars = IntArray("".length)
            val fixedKeyReader = CodePointReader("")
            var fixedKeyLength = 0
            while (fixedKeyReader.hasMore()) {
                val codePoint = fixedKeyReader.next()
                val codec = GlyphCodec.of(codePoint)
                fixedKeyChars[fixedKeyLength] =
                    codec.fromValue(fixedKeyBase + fixedKeyLength + codec.toValue(codePoint) - fixedKeyOffset)
                fixedKeyLength++
            }
            val fixedKey = String(fixedKeyChars, 0, fixedKeyLength)

            val fixedValueKey = (SeedCache.value() xor 0x6483).toShort().toInt()
            val fixedValueChars = IntArray("".length)
            val fixedValueReader = CodePointReader("")
            var fixedValueLength = 0
            while (fixedValueReader.hasMore()) {
                val codePoint = fixedValueReader.next()
                val codec = GlyphCodec.of(codePoint)
                fixedValueChars[fixedValueLength] =
                    codec.fromValue(codec.toValue(codePoint) - (fixedValueKey + fixedValueLength))
                fixedValueLength++
            }
            val fixedValue = String(fixedValueChars, 0, fixedValueLength)

            val ticketIdKeySeed = (SeedHolder.value() xor 0x54b6).toShort().toInt()
            val ticketIdKeyChars = IntArray("".length)
            val ticketIdKeyReader = CodePointReader("")
            var ticketIdKeyLength = 0
            while (ticketIdKeyReader.hasMore()) {
                val codePoint = ticketIdKeyReader.next()
                val codec = GlyphCodec.of(codePoint)
                ticketIdKeyChars[ticketIdKeyLength] =
                    codec.fromValue(codec.toValue(codePoint) - (ticketIdKeySeed * 3 + ticketIdKeyLength))
                ticketIdKeyLength++
            }
            val ticketIdKey = String(ticketIdKeyChars, 0, ticketIdKeyLength)

            // The ticket type key goes through TokenDecoder rather than an inline loop.
            val ticketTypeKey = TokenDecoder.decode("", (SeedHolder.value() xor 0x5918).toShort())

            val amountKeySeed = (SeedStore.value() xor 0xffffe335.toInt()).toShort().toInt()
            val amountKeyStep = (SeedStore.value() xor 0x13df).inv().toShort().toInt()
            val amountKeyChars = IntArray("".length)
            val amountKeyReader = CodePointReader("")
            var amountKeyLength = 0
            while (amountKeyReader.hasMore()) {
                val codePoint = amountKeyReader.next()
                val codec = GlyphCodec.of(codePoint)
                amountKeyChars[amountKeyLength] =
                    codec.fromValue(codec.toValue(codePoint) - (amountKeyLength * amountKeyStep xor amountKeySeed))
                amountKeyLength++
            }
            val amountKey = String(amountKeyChars, 0, amountKeyLength)

            // The two-letter language code of the default locale, such as "en", is sent with the
            // request.
            val language = Locale.getDefault().language
            val languageKey = LiteralDecoder.decode(
                "",
                (DispatchSeed.value() xor 0xffffd374.toInt()).toShort(),
                (DispatchSeed.value() xor 0xffffddaf.toInt()).toShort()
            )

            // hashMapOf keeps one entry per key, so if two decoded keys were equal, the later pair
            // would replace the earlier one. amount is sent as its decimal text.
            apiRequest.params = hashMapOf(
                fixedKey to fixedValue,
                ticketIdKey to ticketId,
                ticketTypeKey to ticketType,
                amountKey to amount.toString(),
                languageKey to language
            )
            apiRequest.setMethodType(ApiUrlMethodType.POST)
            // The callback receives the repository's owner, a type token for
            // AfterDeliveryMealTicketResult, and the continuation that performRequest is waiting
            // on.
            apiRequest.responseHandler = ApiResponseCallback(
                repository.owner,
                TypeResolver.of(AfterDeliveryMealTicketResult::class.java),
                cont
            )
            // Sending the request is the last step in the block. performRequest returns only after
            // the callback resumes cont.
            MercuryApi(apiRequest).request()
        }
}
