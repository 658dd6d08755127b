/*
 * Implements a no-argument function whose call sends a fixed code to dispatch, which returns Unit
 * for one remainder and null otherwise.
 */
package app.ui

object EmptyLambda5 : Function0<Unit> {
    override fun invoke() {
        dispatch(EMPTY_INVOKE_CODE)
    }

    private fun dispatch(i: Int, vararg os: Any?): Any? {
        return when (i % (0x586c8949 xor RuntimeKey.value())) {
            6662 -> Unit
            else -> null
        }
    }

    fun dispatch2(i: Int, vararg os: Any?): Any? {
        return dispatch(i, *os)
    }
}

private const val EMPTY_INVOKE_CODE = 601032
