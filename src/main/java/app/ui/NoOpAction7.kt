package app.ui

/**
 * Zero-argument callback whose only work is running its dispatcher, which returns Unit on
 * remainder 6662 and null otherwise.
 */
object NoOpAction7 : Function0<Unit> {

    public override fun invoke() {
        dispatchNoOp(528252)
    }

    private fun dispatchNoOp(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            6662 -> return Unit
        }
        return null
    }

    public fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchNoOp(i, *os)
    }
}
