/*
 * Callback that ends a stream producer. Through dispatch, it offers a StreamClosed event and then
 * closes the channel so collectors complete.
 */
package app.ui

import kotlinx.coroutines.channels.ProducerScope

class ProducerCloseLambda(
    val producerScope: ProducerScope<StreamEvent>
) : () -> Unit {

    override fun invoke() {
        dispatch(127962)
    }

    private fun sendAndClose() {
        // trySend does not suspend, so the closing event is not awaited if the channel cannot take
        // it.
        producerScope.trySend(StreamClosed.instance)
        producerScope.channel.close()
    }

    fun dispatch(switchValue: Int, vararg args: Any?): Any? = when (switchValue % (0x586C8949 xor MersenneRandom.nextInt())) {
        6662 -> {
            sendAndClose()
            Unit
        }

        else -> null
    }
}
