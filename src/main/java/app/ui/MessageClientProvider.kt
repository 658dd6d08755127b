/*
 * Supplies a Wearable MessageClient bound to the data-transfer service's context whenever invoked.
 */
package app.ui

import com.google.android.gms.wearable.MessageClient
import com.google.android.gms.wearable.Wearable
import com.milevo.payapp.wearable.WearableDataTransferService

class MessageClientProvider(
        private val service: WearableDataTransferService
) : () -> MessageClient {
    override fun invoke(): MessageClient = Wearable.getMessageClient(service)
}
