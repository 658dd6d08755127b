package app.ui

/**
 * Function wrapper that forwards to the given callback.
 */
class CallbackInvoker(val callback: () -> Unit) : () -> Unit {

    override fun invoke() {
        // Invoke the callback
        callback()
    }

    /**
     * Routes an encoded member index to the callback.
     */
    fun dispatch(id: Int, vararg args: Any?): Any? {
        when (id % (0x586c8949 xor DispatchKey.value())) {
            6662 -> {
                callback()
                return Unit
            }
            else -> return null
        }
    }
}
