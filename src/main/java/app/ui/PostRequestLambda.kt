/*
 * Runs one POST call for the payment method view model and routes the outcome into its observable
 * fields. The invoke method raises the progress flag and builds an ApiRequest6 with two query
 * parameters. Both names and the first value are built at runtime by shifting code points, and the
 * second value is requestValue. The call goes through ApiCaller.call, and the result kind then
 * decides whether state is published or a dismiss-only dialog is shown.
 */
package app.ui

import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import java.lang.reflect.Type
import kotlin.collections.hashMapOf

/**
 * Posts a request carrying [requestValue] and reports the outcome to [viewModel]:
 *  - shows progress while the request runs
 *  - publishes the result on a successful response
 *  - shows a dialog message for an unsuccessful response, an error response or a failure
 *
 * @property viewModel The view model to operate on.
 * @property requestValue The value sent as the second request parameter.
 */
class PostRequestLambda(
    private val viewModel: PaymentMethodViewModel,
    private val requestValue: String
) {

    suspend operator fun invoke() {
        viewModel.progress.value = true
        viewModel.getRepository()
        // This Type is handed to ApiCaller.call together with the built request.
        val tokenType: Type = Type05Token().type

        val engineLikeCarrier = ApiRequest6()
        engineLikeCarrier.endpoint = ApiUrlV2.POST_REQUEST.getUrl()
        engineLikeCarrier.method = RequestMethod.POST
        engineLikeCarrier.async = true

        // Parameter names and the first value are decoded at runtime
        val hashSeed = HashSeed.value()
        // Each seed reading is XORed with its own constant and narrowed to Short before
        // StringCipher.decode uses it as a key.
        val poolKey1 = StringCipher.decode(
            "",
            (hashSeed xor 0x1900).toShort(),
            (HashSeed.value() xor 0x34e7).toShort()
        )

        val keySeed = KeySeed.value()
        val valueMask = (keySeed xor 0xb65).toShort()
        val valueCodes = IntArray("".length)
        val valueChars = CodePointIterator("")
        var valueLength = 0
        while (valueChars.hasNext()) {
            val codePoint = valueChars.next()
            val codec = CharCodec.of(codePoint)
            // Each code point is decoded, lowered by the mask plus its index, and encoded again;
            // with a mask of 4, the code point at index 1 is lowered by 5.
            valueCodes[valueLength] = codec.encode(codec.decode(codePoint) - (valueMask + valueLength))
            valueLength++
        }
        val poolVal1 = String(valueCodes, 0, valueLength)

        val wordSeed = WordSeed.value()
        val keyMask = (wordSeed xor 0x30d1).toShort()
        val keyCodes = IntArray("".length)
        val keyChars = CodePointIterator("")
        var keyLength = 0
        while (keyChars.hasNext()) {
            val codePoint = keyChars.next()
            val codec = CharCodec.of(codePoint)
            // This is the same walk as the value above, but the shift is three times the mask plus
            // the index, so a mask of 4 at index 1 lowers by 13.
            keyCodes[keyLength] = codec.encode(codec.decode(codePoint) - (3 * keyMask + keyLength))
            keyLength++
        }
        val poolKey2 = String(keyCodes, 0, keyLength)

        // If both built names were equal, hashMapOf would keep only the second entry,
        // requestValue.
        engineLikeCarrier.setQueryParams(
            hashMapOf(
                poolKey1 to poolVal1,
                poolKey2 to requestValue
            )
        )

        val outbound = engineLikeCarrier.getCallResult()
        val engineResult: ApiResult = ApiCaller.call(outbound, tokenType)

        // Cleared before the result is read, so progress is off by the time any state or dialog is
        // set.
        viewModel.progress.value = false

        if (engineResult is TypedHolder) {
            // A typed result must hold an ApiResponse3; any other value type makes this cast
            // throw.
            val handledResponse = engineResult.value as ApiResponse3
            if (handledResponse.isSuccessCode()) {
                viewModel.stateLiveData.value = handledResponse.result
            } else {
                viewModel.showDialogMessage.value = ConfirmRequest(
                    message = handledResponse.message,
                    confirmActionType = ConfirmActionType.DISMISS,
                    title = handledResponse.title
                )
            }
        }

        // Handles the remaining result kinds; any kind not listed is ignored.
        when (engineResult) {
            is SourceWrapper -> {
                val legacyEx = engineResult.source
                viewModel.showDialogMessage.value = ConfirmRequest(
                    message = legacyEx.message,
                    confirmActionType = ConfirmActionType.DISMISS
                )
            }
            is FailureResult -> {
                var fallbackMessage = engineResult.exception.message
                // Only a null or blank exception message is replaced; the fallback adds twice the
                // mask plus the index to each code point, the opposite direction to the two walks
                // above.
                if (fallbackMessage.isNullOrBlank()) {
                    // Default message, decoded at runtime
                    val shiftSeed = ShiftSeed.value()
                    val messageMask = (shiftSeed xor 0x3930).toShort()
                    val messageCodes = IntArray("".length)
                    val messageChars = CodePointIterator("")
                    var messageLength = 0
                    while (messageChars.hasNext()) {
                        val codePoint = messageChars.next()
                        val codec = CharCodec.of(codePoint)
                        messageCodes[messageLength] =
                            codec.encode(codec.decode(codePoint) + (messageMask + messageMask + messageLength))
                        messageLength++
                    }
                    fallbackMessage = String(messageCodes, 0, messageLength)
                }
                // Only the message of the UnknownErrorInfo reaches the dialog.
                viewModel.showDialogMessage.value = ConfirmRequest(
                    message = UnknownErrorInfo(false, -1, fallbackMessage).message,
                    confirmActionType = ConfirmActionType.DISMISS
                )
            }
            else -> {
                // no-op
            }
        }
    }
}
