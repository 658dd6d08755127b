/*
 * Maps a service-availability response onto viewModel.flagLiveData as a boolean. A successful
 * response is parsed as ServiceAvailability and reports isAvailable; a parse failure is logged
 * under the view model's tag and reports false, as does onFail.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2

class ValidationCallback(
    private val viewModel: SyncViewModel
) : ActionCallback {

    override fun onSuccess(rawResponse: String) {
        val result = try {
            JsonParser.fromJson(rawResponse, ServiceAvailability::class.java)
                .isAvailable()
        } catch (e: Exception) {
            // An unparsable response counts as unavailable
            val keyValue = KeyTable.getIntValue()
            val encoded = PayloadParser.transformString("", ((keyValue or 0x14da) and (keyValue.inv() or 5338.inv())).toShort())
            Log2.e.printSend(viewModel.tag, encoded, e)
            false
        }
        // LiveData.setValue must run on the main thread.
        viewModel.flagLiveData.value = result
    }

    override fun onFail() {
        viewModel.flagLiveData.value = false
    }
}
