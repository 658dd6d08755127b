/*
 * Receives event start and end callbacks and acts on neither. handleEvent only casts the first
 * argument to ApiResponse27, for a remainder of 1 or 2, and returns null in every case.
 */
package app.ui

class EmptyEventListener2 : BaseEventHandler() {

    override fun onEventStart(event: ApiResponse27) {
        handleEvent(206211, event)
    }

    override fun onEventEnd(event: ApiResponse27) {
        handleEvent(982532, event)
    }

    override fun dispatch(key: Int, vararg args: Any?): Any? {
        return handleEvent(key, *args)
    }

    private fun handleEvent(key: Int, vararg args: Any?): Any? {
        when (key % (MersenneRandom.nextInt() xor 0x586C8949)) {
            1 -> {
                // The cast throws if args[0] is not an ApiResponse27, and an empty args array
                // throws an index error.
                val event = args[0] as ApiResponse27
                return null
            }
            2 -> {
                val event = args[0] as ApiResponse27
                return null
            }
        }
        return null
    }
}
