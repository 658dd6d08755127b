/*
 * Runs one payment request for TipViewModel and publishes the outcome to its uiState. It sets
 * loading, sends an AuthRequest carrying a fresh random state, and on success saves the token to
 * the default login session. It then hands the token to background work and to a
 * PaymentLogCoroutine on the Default dispatcher before posting AccountLoginParams. On failure it
 * logs the error as JSON and posts Description2 with the message.
 */
package app.ui

import com.google.gson.Gson
import com.milevo.payapp.toast.logger.Log2
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class PayRequestJob(private val repository: TipViewModel, private val requestKey: String, private val requestValue: String?) {

    suspend fun run() {
        repository.loading.value = true
        // A new UUID per run gives each request its own state value.
        val state = UUID.randomUUID().toString()
        val request = AuthRequest(extras = requestKey, authorizationCode = requestValue, state = state)

        repository.repository.requestPayment(request)
            .onSuccess { token ->
                PaycoLoginManager.getDefaultInstance().sessionData.saveToken(token)
                repository.executeInBackground(token)
                // withContext suspends until this block finishes, so loading stays true and
                // nothing is posted until then.
                withContext(Dispatchers.Default, PaymentLogCoroutine(repository, token, null))
                repository.also { TipViewModel.refreshInBackground(it) }

                repository.loading.value = false
                repository.uiState.postValue(
                    AccountLoginParams(
                        needsPinCreation = !requestValue.isNullOrBlank(),
                        // The payload is only read when the JSON's type field has the expected value
                        pinSetupPayload = if (!requestValue.isNullOrBlank()) {
                            try {
                                JSONObject(requestValue).takeIf { it.optString("") == ByteUtils2.decodeWithShift("", 0.toShort()) }?.getString(AppUtils2.decodeWithOffset("", 0.toShort(), 0.toShort()))
                            } catch (e: Exception) {
                                // Malformed JSON or a missing key ends here; the raw value is
                                // logged and the payload becomes null.
                                Log2.e.printSend("", "" + requestValue, e)
                                null
                            }
                        } else null
                    )
                )
            }
            .onFailure {
                repository.loading.value = false
                Log2.e.printSend(repository.logTag, ByteUtils2.decodeWithMask("", 0.toShort(), 0.toShort()) + Gson().toJson(it))
                // An exception with no message is shown as an empty string.
                val errorMsg = it.message ?: ""
                repository.uiState.postValue(Description2(errorMsg))
            }
    }
}
