/*
 * Suspend block that collects the fragment scanner's capturing flow, passing each value to a
 * collector bound to the same fragment.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

class CollectFlowLambda(private val receiver: OfflinePaymentFragment2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        receiver.scanner.capturing.collect(CapturingFlowCollector(receiver))
    }
}
