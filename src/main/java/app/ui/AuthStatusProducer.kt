/*
 * Asks SharedHolder4's instance to check permissions for the activity. It sends
 * Placeholder10.instance to the producer on a true result and NoneEvent otherwise, then calls
 * dismiss2 on the controller.
 */
package app.ui

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.channels.ProducerScope

class AuthStatusProducer(
    private val activity: FragmentActivity,
    private val producer: ProducerScope<EmptyMarkerInterface>,
    private val resultHolder: DialogController
) {
    suspend fun run() {
        val result = SharedHolder4.instance1()?.checkPermissions(activity)
        // A null instance or a null result counts as false.
        if (result == true) {
            producer.trySend(Placeholder10.instance)
        } else {
            producer.trySend(NoneEvent)
        }

        resultHolder.dismiss2()
    }
}
