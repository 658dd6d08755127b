package app.ui

/**
 * Inline lambda dispatch.
 */
object TextConsumerLambda : (String) -> Unit {

    override fun invoke(p1: String) {
        invokeBranch(1061973, p1)
    }

    private fun runBranch(i: Int, vararg os: Any?): Any? {
        // The selector is reduced modulo a runtime key to pick the branch.
        when (i % (0x586c8949 xor RuntimeKey.value())) {

            6663 -> {
                os[0] as String
                return Unit
            }
        }
        return null
    }

    fun invokeBranch(i: Int, vararg os: Any?): Any? = runBranch(i, *os)
}
