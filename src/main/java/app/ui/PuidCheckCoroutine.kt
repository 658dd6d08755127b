/*
 * Success reloads the PUID status on the view model; failure posts the response message as a
 * confirm request.
 */
package app.ui

import com.ixdatro.sdk.pridabex.PridabexPuidCheckViewModel

class PuidCheckCoroutine(
    private val model: PridabexPuidCheckViewModel
) {
    suspend fun handle(response: PuidCheckResponse) {
        if (response.isSuccess()) {
            model.loadPuidStatus()
        } else {
            model.showDialogMessage.setValue(ConfirmRequest(message = response.message))
        }
    }
}
