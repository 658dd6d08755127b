/*
 * Fetches the server time with an encrypted POST and writes a timestamp to the view model's
 * idLiveData, showing progress while the request runs. A non-zero result code, a missing header, a
 * network result or an error each fall back to the device clock. Every branch of the result sets
 * idLiveData.
 */
package app.ui

import com.milevo.payapp.network.RequestMethod
import org.json.JSONObject

class ServerTimeSyncJob(
    private val viewModel: MealTicketViewModel
) {
    suspend fun run() {
        viewModel.progress.value = true
        viewModel.getRepository()
        val requestBody = JSONObject()

        val result = fetchServerTime(
            endpoint = ApiEndpoints.PAYCO_OTP_URL.GET_SERVER_TIME.url,
            method = RequestMethod.POST,
            requestJson = requestBody,
            encrypt = true,
            typeToken = ResultListTypeToken2().type,
            callback = ResponseCallback(ServerTimeResponseFilter)
        )
        // Progress is cleared before the result is examined, so it turns off on every outcome that
        // returns from fetchServerTime.
        viewModel.progress.value = false
        when (result) {
            is Result.Success -> {
                val serverTimeResponse = result.data
                val header = serverTimeResponse.header
                // Only a present header with result code 0 counts as success; any other code uses
                // the device time.
                if (header != null && header.resultCode == 0) {
                    viewModel.idLiveData.value = serverTimeResponse.timestamp
                } else {
                    viewModel.idLiveData.value =
                        System.currentTimeMillis()
                }
            }

            is Result.Network -> {
                viewModel.idLiveData.value =
                    System.currentTimeMillis()
            }

            is Result.Error -> {
                // The exception message is used unless it is null or blank, otherwise a decoded
                // default text.
                val message =
                    result.exception.message
                        .takeIf { it?.isNotBlank() == true }
                        ?: ApkCertLoader.decodeString(
                            "",
                            (CipherKey.value() xor 0x73cf).toShort()
                        )

                ApiResponse(
                    success = false,
                    errorCode = -1,
                    errorMessage = message
                )

                viewModel.idLiveData.value =
                    System.currentTimeMillis()
            }
        }
    }
}
