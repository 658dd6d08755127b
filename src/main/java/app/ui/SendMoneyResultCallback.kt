/*
 * Logs the result of a send. Failure is a Nelo warning with the send-fail code and completion is
 * info, both under the view model's log tag.
 */
package app.ui

import com.milevo.payapp.error.NeloThrowableEnum

class SendMoneyResultCallback(
    private val request: AmountViewModel,
    private val message: String
) : KafCallback {

    override fun onFail() {
        ErrorLogger.warnNelo(
            request.logTag,
            NeloThrowableEnum.SENDMONEY_KAF_LOG_SEND_FAIL,
            "" + message
        )
    }

    override fun onComplete() {
        ErrorLogger.info(request.logTag, "" + message)
    }
}
