/*
 * Adapts a (String?, String) callback to a FlowViewModel. invoke hands a fixed selector and both
 * strings to the private method, which submits one LinkAction2 when the reduced selector matches
 * and otherwise returns null without submitting.
 */
package app.ui

class EventForwarder(val eventBus: FlowViewModel) : (String?, String) -> Unit {
    // Wraps both values in a link action and submits it.
    private fun dispatchEvent(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            6664 -> { val first = os[0] as String?; val second = os[1] as String; eventBus.submitAction(LinkAction2(first, second)); return Unit }
            else -> return null
        }
    }

    override fun invoke(p1: String?, p2: String) { dispatchEvent(0x11DEC8, p1, p2) }

    fun dispatch(i: Int, vararg os: Any?): Any? { return dispatchEvent(i, *os) }
}
