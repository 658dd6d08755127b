/*
 * Forwards a single InfoListener result into a producer channel, sending the parsed JsonParser2 or
 * null on failure, then closing the channel.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2

import kotlinx.coroutines.channels.ProducerScope

private class ChannelResultCallback(private val scope: ProducerScope<Any?>) :
    InfoListener {
    override fun onResult(info: String) {
        try {
            scope.trySend(JsonConverter.fromJson(info, JsonParser2::class.java))
            scope.close(null)
        } catch (ex: Exception) {
            Log2.e.print("", "" + ex.message)
            // Null still goes out, so a collector waiting for one element gets a value.
            scope.trySend(null)
            scope.close(null)
        }
    }


}
