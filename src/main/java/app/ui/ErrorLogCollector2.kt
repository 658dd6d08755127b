/*
 * Works as a suspend error handler shaped like the action of Flow.catch. It logs the throwable at
 * a level chosen by its type, then emits a confirm request to the view model's side effects so the
 * screen can show the error.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import com.ixdatro.presentation.point.offerwall.history.PointOfferwallHistoryViewModel
import kotlinx.coroutines.flow.FlowCollector

class ErrorLogCollector2(
    private val model: PointOfferwallHistoryViewModel
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        // Expected failures are logged at debug level, anything else as an error
        if (error is ServiceException || error is PaymentException) {
            Log2.d.printSend("", error.message, error)
        } else {
            Log2.e.printSend("", error.message, error)
        }
        // Throwable.message is nullable, so the confirm request may carry a null message when the
        // error has none.
        model.sideEffects.emit(
            ConfirmRequest(
                message = error.message,
                confirmType = ConfirmActionType.DEFAULT
            )
        )
    }
}
