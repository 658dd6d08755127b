/*
 * Overrides the start and end hooks of BaseEventHandler so that each routes its ApiResponse27
 * through dispatch, which returns null in every case.
 */
package app.ui

class EmptyCardListener : BaseEventHandler() {
    override fun onEventStart(response: ApiResponse27) {
        dispatch(460941, response)
    }

    override fun onEventEnd(response: ApiResponse27) {
        dispatch(727802, response)
    }

    // Both events are ignored; only the argument type is checked.
    override fun dispatch(opcode: Int, vararg args: Any?): Any? {
        // Unmatched codes return null at once; matched ones only cast and then fall through to the
        // same null below.
        when (opcode % (0x586c8949 xor DispatchKey.current())) {
            1 -> {
                val response = args[0] as ApiResponse27
            }
            2 -> {
                val response = args[0] as ApiResponse27
            }
            else -> return null
        }
        return null
    }

    fun invokeById(opcode: Int, vararg args: Any?): Any? = dispatch(opcode, *args)

}
