/*
 * Deletes a recent transfer receiver with a POST request and reports the outcome through the view
 * model. Progress is started first and switched off again in each of the three handled result
 * branches. A response with code 0 is published on eventLiveData. A non-zero code, a SourceWrapper
 * result or a thrown exception instead shows a dialog with the relevant message.
 */
package app.ui

import com.milevo.payapp.network.RequestMethod
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope

class RecentReceiverDeleteLambda(
    val viewModel: SecureRequestViewModel,
    val paramValue: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        SecureRequestViewModel.startProgress(viewModel)
        // The type goes to ApiExecutor together with the call, and the !! throws if the token
        // yields null.
        val type = RecentReceiverDeleteTypeToken().type

        // Build query params; the parameter name is decoded at runtime
        val keySeed = (ParamSeed.value() xor 0xffa6).toShort().toInt()
        val keyChars = IntArray("".length)
        val keyReader = CodePointIterator("")
        var keyLength = 0
        while (keyReader.hasNextCodePoint()) {
            val codePoint = keyReader.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            // Each code point is lowered by the seed XOR its position; for example, seed 5 at
            // position 2 subtracts 7. The array is sized by UTF-16 length, which is never below
            // the code point count, so the indexes stay in bounds.
            keyChars[keyLength] = codec.codePointOf(codec.codeOf(codePoint) - (keySeed xor keyLength))
            keyLength++
        }
        val secureEncodedParamName = String(keyChars, 0, keyLength)
        val queryParams: HashMap<String, String> = hashMapOf(
            secureEncodedParamName to paramValue
        )

        // Prepare API request
        val request = ApiRequest6().apply {
            endpoint = ApiEndpoints.SEND_MONEY_2_URL.RECENT_RECEIVER_DELETE.url
            method = RequestMethod.POST
            setParams(queryParams)
        }

        // Execute API call
        val apiCall = request.build()

        // Handle result
        when (val result = ApiExecutor.executeRequest(apiCall, type!!)) {
            is SourceWrapper -> {
                viewModel.progress.postValue(false)
                viewModel.showDialogMessage.value =
                    ConfirmRequest(null, message = result.source.message)
            }
            is TypedHolder -> {
                val response = result.value as ApiResponse48
                viewModel.progress.postValue(false)
                // Only code 0 counts as success; any other code shows the response's own message.
                if (response.code == 0) {
                    viewModel.eventLiveData.value = response
                } else {
                    viewModel.showDialogMessage.value =
                        ConfirmRequest(null, message = response.message)
                }
            }
            is FailureResult -> {
                var errorMessage = result.exception.message
                if (errorMessage.isNullOrBlank()) {
                    // A null or blank exception message is replaced by text from StringDecoder,
                    // keyed by two shorts derived from MessageSeed.
                    errorMessage = StringDecoder.decode(
                        "",
                        (MessageSeed.value() xor 0x7869).toShort(),
                        (MessageSeed.value() xor 0x394f).toShort()
                    )
                }
                // Only the message of this ApiError reaches the dialog; the false and -1 are not
                // read here.
                val failureResponse = ApiError(false, -1, errorMessage)
                viewModel.progress.postValue(false)
                viewModel.showDialogMessage.value =
                    ConfirmRequest(null, message = failureResponse.message)
            }
        }
    }
}
