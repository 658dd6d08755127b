/*
 * Handles a flow failure: logs the throwable's stack trace with a tag and message prefix decoded
 * at runtime, emits an ApiResponse whose data is null so downstream collectors still get a value,
 * then pushes a close-type confirm dialog with the error text onto the view model's events.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlinx.coroutines.flow.FlowCollector

class ErrorLoggingCollector(
    @JvmField val viewModel: OfflinePaymentViewModel
) : suspend (FlowCollector<ApiResponse<Any?>>, Throwable) -> Unit {

    override suspend fun invoke(flowCollector: FlowCollector<ApiResponse<Any?>>, th: Throwable) {
        val stackTrace = th.stackTraceToString()
        val messageSeed = CodecSeed.current()
        val logMessage = StringCodec.decode(
            "",
            ((messageSeed or 0xffffc4ac.toInt()) and (messageSeed.inv() or (-15188).inv())).toShort()
        ) + stackTrace
        val tagSeed = TextSeed.current()
        val tagSeed2 = TextSeed.current()
        Log2.e.printSend(
            TextCodec.decode(
                "",
                ((11342.inv() and tagSeed) or (tagSeed.inv() and 0x2c4e)).toShort(),
                ((11622.inv() and tagSeed2) or (tagSeed2.inv() and 0x2d66)).toShort()
            ),
            logMessage,
            th
        )
        val response = ApiResponse<Any?>()
        response.data = null
        flowCollector.emit(response)
        val sharedFlow = viewModel.events
        // A throwable with no message gives empty dialog text.
        val message = th.message ?: ""
        sharedFlow.emit(ConfirmDialogData(message, ConfirmActionType.CLOSE))
    }
}
