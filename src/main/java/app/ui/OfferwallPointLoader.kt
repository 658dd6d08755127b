/*
 * Fetches offerwall point items and reduces the result to one state: success, a parsed response or
 * an error. That state then drives the view model's fields. A success message launches the
 * offerwall. A parsed response shows a dialog or starts terms agreement, chosen by its code. An
 * error shows a confirm dialog and is logged. isLoading is cleared in every path except two: when
 * the offerwall is launched, and when a parsed response is null.
 */
package app.ui

import com.milevo.payapp.R
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.toast.logger.Log2
import com.ixdatro.payco.ui.activity.ConfirmActionType

class OfferwallPointLoader(private val viewModel: PointCollectionViewModel) {

    suspend fun load() {
        // The items are requested with the parameter lock on. Any result kind not matched below
        // becomes an OfferwallError with no message.
        val state = when (val ret = PointFinderFetcher().fetchItems(isParameterLocked = true)) {
            is ApiSuccess -> OfferwallSuccess(ret.value.body.message.orEmpty())

            is ApiError -> {
                val response = ret.response
                // Codes 777010 and 1003 carry an offerwall response body as JSON
                if (response.code == 777010 || response.code == 1003) {
                    // The TypeToken keeps the generic type for Gson, which parses the raw error
                    // body. A null body yields a null result, and that null is handled further
                    // down.
                    val jsonType = object : TypeToken<PointOfferwallPridabexApiResponse>() {}.type
                    val result = GsonBuilder().create().fromJson<PointOfferwallPridabexApiResponse>(response.response, jsonType)
                    OfferwallResponse(result)
                } else {
                    OfferwallError(response.message)
                }
            }

            is Failure -> {
                // A blank or missing exception message is replaced by a fallback text, decoded
                // from key and step values derived from CipherSeed.
                val exceptionMessage = ret.exception.message.let {
                    if (it.isNullOrBlank()) {
                        // Decodes the fallback error message
                        val seed = CipherSeed.value()
                        val key = (seed xor 0x5b82).toShort()
                        val step = (CipherSeed.value() xor 0x75a4).toShort()
                        val encoded = ""
                        val decoded = IntArray(encoded.length)
                        val reader = CodePointReader(encoded)
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = GlyphCodec.of(codePoint)
                            // Each code point is shifted within its codec by (index * step) xor
                            // key. For example, at index 2 the shift is (2 * step) xor key.
                            decoded[index] = codec.fromOffset(codec.toOffset(codePoint) + ((index * step) xor key.toInt()))
                            index++
                        }
                        // The array is sized in UTF-16 units, which can be more than the number of
                        // code points, so only the first index entries are used.
                        String(decoded, 0, index)
                    } else it
                }

                // The failure is wrapped in an ApiResponse so it goes through the same code check
                // as API errors.
                val response = ApiResponse(false, -1, exceptionMessage)
                if (response.code == 777010 || response.code == 1003) {
                    val jsonType = object : TypeToken<PointOfferwallPridabexApiResponse>() {}.type
                    val result = GsonBuilder().create().fromJson<PointOfferwallPridabexApiResponse>(response.response, jsonType)
                    OfferwallResponse(result)
                } else {
                    OfferwallError(response.message)
                }
            }

            else -> OfferwallError()
        }

        // The success message is stored in errorMessage. A non-empty value launches the offerwall
        // with a callback that holds the view model, and isLoading is left for that path. An empty
        // value only stops loading.
        if (state is OfferwallSuccess) {
            viewModel.errorMessage.value = state.value
            if (!viewModel.errorMessage.value.isNullOrEmpty()) {
                OfferwallLauncher.launch(viewModel.errorMessage.value!!, OfferwallLaunchCallback(viewModel))
            } else {
                viewModel.isLoading.value = false
            }
        }

        if (state is OfferwallResponse) {
            val response = state.response
            // A null parsed response changes nothing, not even isLoading.
            if (response != null) {
                when (response.code) {
                    // Service is not available to minors
                    1003 -> {
                        val errorTitle = PaycoApplication.instance.getString(R.string.payco_main_point_offerwall_pridabex_invalid_service_title)
                        val errorMessage = PaycoApplication.instance.getString(R.string.payco_main_point_offerwall_pridabex_invalid_service_no_adult_message)
                        val dialogParam = ConfirmRequest(errorMessage, ConfirmActionType.NONE, errorTitle)
                        viewModel.showDialogMessage.value = dialogParam
                    }
                    777010 -> {
                        // Code 777010 passes the whole response to terms agreement instead of
                        // showing a dialog.
                        viewModel.onTermsAgreement(response)
                    }
                    else -> {
                        val errorTitle = PaycoApplication.instance.getString(R.string.payco_main_point_offerwall_pridabex_invalid_service_title)
                        // The server message is preferred, and the default error resource is used
                        // only when it is null.
                        val errorMessage = response.message ?: PaycoApplication.instance.getString(PdsResources.string.pds_default_error_message)
                        val dialogParam = ConfirmRequest(errorMessage, ConfirmActionType.NONE, errorTitle)
                        viewModel.showDialogMessage.value = dialogParam
                    }
                }
                viewModel.isLoading.value = false
            }
        }

        if (state is OfferwallError) {
            val pridabexErrorMessage = state.message
            // Loading stops before the dialog is posted. Unlike the response branch, this dialog
            // has no title.
            viewModel.isLoading.value = false
            val errorMessage = pridabexErrorMessage ?: PaycoApplication.instance.getString(PdsResources.string.pds_default_error_message)
            val dialogParam = ConfirmRequest(errorMessage, ConfirmActionType.NONE)
            viewModel.showDialogMessage.value = dialogParam

            // Decodes the log message prefix
            val seed = CipherSeed.value()
            val key = (seed xor 0xe90).toShort()
            val step = (CipherSeed.value() xor 0x1d48).toShort()
            val encoded = ""
            val decoded = IntArray(encoded.length)
            val reader = CodePointReader(encoded)
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = GlyphCodec.of(codePoint)
                val mask = KeyTable.values[index % KeyTable.values.size]
                val shift = key + key + index * step
                decoded[index] = codec.fromOffset(codec.toOffset(codePoint) + (mask.toInt() xor shift))
                index++
            }
            // The raw message is appended as is, so a null message appears as "null" in the log.
            val logMessage = String(decoded, 0, index) + pridabexErrorMessage
            Log2.d.print(StringDecoder.decode("", (CipherSalt.value() xor 0x3e99).toShort()), logMessage)
        }
    }
}
