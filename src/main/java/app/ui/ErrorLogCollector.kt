/*
 * Logs a throwable's full stack trace, then emits an error-type confirm dialog carrying its
 * message through the owner's events.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2
import com.ixdatro.payco.ui.activity.ConfirmActionType

class ErrorLogCollector(
    private val owner: DialogEventOwner
) {
    suspend operator fun invoke(error: Throwable) {
        val exceptionMessage = error.stackTraceToString()
        Log2.e.printSend(
            "",
            "" + exceptionMessage,
            error
        )
        owner.events.emit(
            value = ConfirmDialogData(
                message = error.message.orEmpty(),
                actionType = ConfirmActionType.ERROR
            )
        )
    }
}
