/*
 * Sends one SingletonMarker4.INSTANCE to the owner's event channel on each run.
 */
package app.ui

class ChannelSenderLambda(val owner: SyncViewModel) {
    suspend fun run() {
        owner.eventChannel.send(SingletonMarker4.INSTANCE)
    }
}
