package app.ui

import android.content.Context

class AuthResultHandler10(
    private val loginManager: ArsBridgeHandler,
    private val context: Context,
    private val request: CallbackData
) : ActivityCallback4 {
    override fun onSuccess() {
        loginManager.handleCallback(context, request)
    }

    override fun onFail() {
        val toastData = request.toastData
        toastData.isSuccess   = true
        toastData.contents    = ""

        request.resultHandler.handle(toastData)
        request.resultMessage   = ""
        request.activityCallback?.onFail()
    }
}
