/*
 * Routes start and end events, and any outside dispatch, through one private method that reduces
 * the code modulo a key-derived value to pick a case.
 */
package app.ui

class CallbackHandler2 : BaseEventHandler() {

    /**
     * Returns null whatever case matches.
     */
    private fun handleEvent(code: Int, vararg args: Any?): Any? {
        when (code % (0x586c8949 xor DispatchKey.get())) {
            1 -> run {
                val event = args[0] as ApiResponse27
            }
            2 -> run {
                val event = args[0] as ApiResponse27
            }
        }

        return null
    }

    override fun onEventStart(event: ApiResponse27) {
        handleEvent(521591, event)
    }

    override fun onEventEnd(event: ApiResponse27) {
        handleEvent(509462, event)
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? = handleEvent(code, *args)
}
