/*
 * Wraps another ScreenHost and sends each handleUri or handlePersonalInfo call through one
 * integer-keyed dispatcher, which casts the first vararg to the expected type and calls the same
 * method on the delegate.
 */
package app.ui

/**
 * Forwards [ScreenHost] calls to an injected [ScreenHost].
 */
class ForwardingScreenHost(@JvmField val delegate: ScreenHost) : ScreenHost {

    private fun dispatchCallback(i: Int, vararg os: Any?): Any? {
        // The remainder picks a branch; a remainder with no branch does nothing, and the method
        // returns null on every path.
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            8634 -> {
                val uri = os[0] as String
                delegate.handleUri(uri)
            }
            9052 -> {
                val info = os[0] as PersonalInfo
                delegate.handlePersonalInfo(info)
            }
        }
        return null
    }

    override fun handleUri(uri: String) {
        dispatchCallback(154194, uri)
    }

    override fun handlePersonalInfo(info: PersonalInfo) {
        dispatchCallback(300172, info)
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchCallback(i, *os)
    }

}
