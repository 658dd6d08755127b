package app.ui

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Starts the device check and keeps the producer open until it is closed.
 */
class CardScanFlowBuilder(
    val activity: FragmentActivity,
    val request: PassCodeParams
) : suspend (ProducerScope<Any?>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<Any?>) {
        DeviceAuthManager.getInstance().startDeviceCheck(activity, request.payload, FidoAuthProducer(
            scope,
            request,
            activity
        ))
        scope.awaitClose()
    }
}
