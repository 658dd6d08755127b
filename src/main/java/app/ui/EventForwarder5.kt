package app.ui

// Helper class for forwarding events conditionally
class EventForwarder5(private val hub: SyncViewModel, private val flagged: Boolean, private val key: String) {
    // Forward data to appropriate channel
    suspend fun forward(item: ApiResponse3) {
        if (item.isSuccessCode()) {
            hub.messageChannel.send(item.result)
        } else if (flagged) {
            hub.tokenChannel.send(key)
        } else {
            hub.linkChannel.send(key)
        }
    }
}
