/*
 * Reacts to an activity outcome: success starts the stored request through loginManager, while
 * failure sends response data with an empty body to the request's handler and then calls the
 * optional callback.
 */
package app.ui

import android.content.Context

class AuthResultHandler10(
    private val loginManager: ArsBridgeHandler,
    private val context: Context,
    private val request: PaymentRequest7
) : ActivityCallback4 {
    override fun onSuccess() {
        loginManager.startRequest(context, request)
    }

    override fun onFail() {
        val toastData = request.responseData
        toastData.success   = true
        toastData.body    = ""

        request.handler.onEventEnd(toastData)
        request.message   = ""
        request.callback?.onFail()
    }
}
