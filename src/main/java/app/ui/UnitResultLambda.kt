/*
 * A no-argument function object; both invoke and dispatchCall pass through dispatch, which returns
 * Unit only when the remainder equals 6662.
 */
package app.ui

object UnitResultLambda : () -> Unit {
    private fun dispatch(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            6662 -> return Unit
            else -> return null
        }
    }

    override fun invoke() {
        // The result of dispatch is discarded, so invoke returns Unit either way.
        dispatch(940672)
    }

    fun dispatchCall(i: Int, vararg os: Any?): Any? {
        return dispatch(i, *os)
    }
}
