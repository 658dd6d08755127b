/*
 * Routes an API response to the listener. Failures are logged to Nelo with the body and code, then
 * end in onFail. Successes are parsed, and any non-empty launching data is handed on.
 */
package app.ui

import com.milevo.payapp.error.NeloThrowableEnum

internal class ApiResponseHandler7(private val listener: ActionCallback3, private val config: LncConfigurator) :
    BaseEventHandler() {

    override fun onRequestFailed(response: ApiResponse27) {
        NeloManager.reportSimple(
            config.neloLogTag,
            NeloThrowableEnum.PAYCO,
            response.body + HCQ.QR("", (QR.lR() xor 0x38cc).inv().toShort()) + response.code
        )
        listener.onFail()
    }

    override fun onRequestSucceeded(response: ApiResponse27) {
        try {
            // A parse error or an exception thrown by onLaunchingReceived is logged with its cause
            // and ends in onFail; empty launching data triggers neither callback.
            val jsonModels = JsonUtils3.fromJson11(response.body, ApiPayload2::class.java)
            if (jsonModels.launching.isNotEmpty()) {
                listener.onLaunchingReceived(jsonModels.launching)
            }
        } catch (e: Exception) {
            NeloManager.reportWithCause(
                config.neloLogTag,
                NeloThrowableEnum.PAYCO,
                "",
                e
            )
            listener.onFail()
        }
    }
}
