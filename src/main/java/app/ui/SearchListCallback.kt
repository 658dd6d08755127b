/*
 * No-argument callback that passes its captured ReceiverSearchMyList to the adapter's
 * onItemSelected handler.
 */
package app.ui

import com.milevo.payapp.model.sendmoney.ReceiverSearchMyList

class SearchListCallback(
    private val owner: ReceiverListAdapter3,
    private val list: ReceiverSearchMyList
) : () -> Unit {

    private fun runCallback(i: Int, vararg os: Any?): Any? {
        // The branch is picked by the call code modulo the runtime dispatch key.
        when (i % (0x586c8949 xor DispatchKey.value())) {
            6662 -> {
                // The handler is read when the callback fires, not when it is built, so whatever
                // the adapter holds at that moment is what runs.
                val callback = owner.onItemSelected
                callback.invoke(list)
                return Unit
            }

            else -> return null
        }
    }

    override fun invoke() {
        runCallback(491862)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return runCallback(i, *os)
    }
}
