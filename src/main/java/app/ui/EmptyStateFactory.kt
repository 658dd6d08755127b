package app.ui

/**
 * Creates a new [EmptyStateDisplay] each time it is invoked.
 */
object EmptyStateFactory : () -> Any? {
    // The call code is reduced modulo a key computed at runtime to pick the branch
    private fun createEmptyState(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            6662 -> return EmptyStateDisplay()
        }
        return null
    }

    override fun invoke(): Any? {
        return createEmptyState(443342)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return createEmptyState(i, *os)
    }

}
