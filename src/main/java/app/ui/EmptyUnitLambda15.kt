package app.ui

/**
 * Lambda that does nothing.
 */
object EmptyUnitLambda15 : Function0<Unit> {
    override fun invoke() {
        // No-op.
    }

    // Routes a call code to the matching member.
    fun dispatch(i: Int, vararg args: Any?): Any? {
        when (i % (0x586C8949 xor MersenneRandom.nextInt())) {
            6662 -> return Unit
        }
        return null
    }
}
