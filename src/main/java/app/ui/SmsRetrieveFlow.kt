/*
 * Sends an OTP request for the encrypted phone number and drives the verification countdown in the
 * view model. SMS retrieval is started first without being awaited, then the POST is executed
 * within the suspending call. On success it posts result events and restarts a 181-second timer.
 * On a failure or an exception it posts the error message and stops the timer.
 */
package app.ui

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import org.json.JSONObject
import java.util.Timer

class SmsRetrieveFlow(
    private val viewModel: SmsVerifyViewModel
) {
    suspend fun dispatchSmsFlow() {
        viewModel.progress.value = true

        // Encryption may yield null, which the body below replaces before sending.
        val constantPhoneNumber: String? = KeyPairManager.encrypt(viewModel.phoneInput.value, viewModel.phoneNumber)

        val client = SmsRetriever.getClient(PaycoApplication.instance)
        // The retriever task is not awaited; its success is ignored and failures only go to the
        // logger.
        client.startSmsRetriever()
            .addOnSuccessListener(KotlinSuccessListener { _: Void? -> })
            .addOnFailureListener(AuthFailureLogger())

        val type = ResendResultType().getType()
        val builder = RequestBuilder()
        builder.url = ApiUrlV2.SEND_OTP.getUrl()
        builder.method = RequestMethod.POST
        builder.setBody(
            JSONObject(
                mapOf(
                    StringUnmasker.unmask("", (KeySeed.value() xor -4411).toShort()) to (constantPhoneNumber ?: ""),
                    StringDescrambler.descramble("", (KeySalt.value() xor -28109).toShort()) to ""
                )
            )
        )
        val request = builder.build()

        // Throws NullPointerException when getType returns null.
        val result = ApiExecutor.execute(request, type!!)

        if (result is ApiSuccess) {
            viewModel.progress.value = false
            viewModel.resultEvent.postValue("")
            viewModel.messageEvent.postValue("")

            // Stopping a running timer first keeps two countdowns from ticking at once.
            if (viewModel.timerActive) {
                viewModel.stopTimer()
            }
            viewModel.timerActive = true
            viewModel.remainingSeconds = 181

            val timer = Timer()
            // Runs CountdownTask immediately and then every 1000 ms.
            timer.schedule(CountdownTask(viewModel), 0L, 1000L)
            viewModel.timer = timer
        }

        // Results other than ApiFailure or ApiError return here, so the success path above never
        // reaches the error handling.
        val error: ErrorResponse = when (result) {
            is ApiFailure -> result.error
            is ApiError -> {
                var message = result.exception.message
                if (message.isNullOrBlank()) {
                    message = ""
                }
                ErrorResponse(false, -1, message)
            }
            else -> return
        }
        viewModel.progress.value = false
        viewModel.resultEvent.postValue(error.message)
        viewModel.messageEvent.postValue("")
        viewModel.stopTimer()
    }
}
