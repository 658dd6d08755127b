/*
 * Provides one shared function object that does nothing when invoked, for use wherever a
 * no-argument callback is required.
 */
package app.ui

object NoOpLambda2 : () -> Unit {

    private fun dispatchNoOp(i: Int, vararg os: Any?): Any? = when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
        6662 -> Unit
        else -> null
    }

    override operator fun invoke(): Unit { dispatchNoOp(67312) }

    fun dispatch(i: Int, vararg os: Any?): Any? = dispatchNoOp(i, *os)
}
