/*
 * Passes card requests to an injected ItemVisitor and relays the error responses it reports
 * through a buffered channel that callers drain with receiveEvent.
 */
package app.ui

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel

open class SharedChannelRepository {

    @Inject
    lateinit var repository: ItemVisitor

    val events = Channel<ErrorResponse4>(Channel.BUFFERED)
    fun submitRequest(m: CardInfo6): Boolean = repository.accept(m, ::sendEvent)
    private fun sendEvent(m: ErrorResponse4) {
        // Each event gets its own IO coroutine, so a full buffer suspends that coroutine, not the
        // visitor.
        CoroutineScope(Dispatchers.IO).launch {
            events.send(m)
        }
    }

    suspend fun receiveEvent() = events.receive()

    open fun dispatch(code: Int, vararg args: Any?): Any? = null
}
