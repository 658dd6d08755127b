/*
 * Checks whether fingerprint lookup applies to a card and publishes the outcome through the view
 * model's authData, loadingData and progress values. The checks run in order: device support
 * through the client, registration of cardKey in BiometricRegistry, then a fetch of settings for
 * lookupKey from the service. loadingData ends true only when the fetch succeeds and both status
 * and mode match. Every other path leaves loadingData false.
 */
package app.ui

import android.content.Context
import kotlinx.coroutines.CoroutineScope

class PointCardLookupCoroutine(private val viewModel: ActionViewModel2, private val context: Context, private val cardKey: String, private val lookupKey: String) {
    suspend fun run(scope: CoroutineScope) {
        // Unsupported devices clear both loadingData and authData and skip all later steps,
        // including progress.
        if (!ActionViewModel2.getClient(viewModel).isSupported(context)) {
            viewModel.loadingData.value = false
            viewModel.authData.value = false
        } else {
            viewModel.authData.value = true
            // authData is already true here; an unregistered cardKey only clears loadingData and
            // makes no service call.
            if (!BiometricRegistry.getInstance().isRegistered(cardKey)) {
                viewModel.loadingData.value = false
            } else {
                // Progress is raised around the suspending fetch and lowered before the result is
                // examined.
                viewModel.getProgress().value = true
                val result = ActionViewModel2.getService(viewModel).getFingerprintSettings(lookupKey)
                viewModel.getProgress().value = false
                viewModel.let { model ->
                    when (result) {
                        is TypedHolder<*> -> {
                            // The held value is cast unchecked to PointApiResponse before its
                            // header and body are read.
                            val data: PointApiResponse = result.value as PointApiResponse
                            // Enabled only for a successful response whose status and mode match the expected values
                            val matches = if (data.header.isSuccessful()) {
                                val status = data.body.status
                                val firstSeed = DispatchSeed.get()
                                val secondSeed = DispatchSeed.get()
                                if (StringDecoderN.decode("",
                                        ((firstSeed or -24117) and (firstSeed.inv() or (-24117).inv())).toShort(),
                                        ((secondSeed or -4965) and (secondSeed.inv() or (-4965).inv())).toShort()
                                    ).equals(status, ignoreCase = true)
                                ) {
                                    val thirdSeed = DispatchSeed.get()
                                    StringDecoderJ.decode("",
                                        ((12043.inv() and thirdSeed) or (thirdSeed.inv() and 0x2f0b)).toShort(),
                                        (DispatchSeed.get() xor 0x7df7).toShort()
                                    ).equals(data.mode, ignoreCase = true)
                                } else {
                                    false
                                }
                            } else {
                                false
                            }
                            // Mode is compared only after a successful header and a status match;
                            // any earlier failure yields false directly.
                            model.loadingData.value = matches
                        }
                        is SourceWrapper<*> -> {
                            // A SourceWrapper result is handled like a non-match and just clears
                            // loadingData.
                            model.loadingData.value = false
                        }
                        is FailureResult -> {
                            var message = result.exception.message
                            // A null or blank exception message is replaced with a decoded default
                            // text.
                            if (message == null || message.isBlank()) {
                                val messageShift = (KeySeedS.value() xor 0x2daa).toShort()
                                val messageSeed = KeySeedS.value()
                                message = StringDecoderN.decodeMixed("", messageShift,
                                    ((7901.inv() and messageSeed) or (messageSeed.inv() and 0x1edd)).toShort())
                            }
                            // Failures are built as not retryable with retryAction -1, and end
                            // with loadingData false.
                            ErrorInfo3(isRetryable = false, retryAction = -1, message = message).let { errorInfo ->
                                model.loadingData.value = false
                            }
                        }
                    }
                }
            }
        }
    }
}
