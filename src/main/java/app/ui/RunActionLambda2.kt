package app.ui

class RunActionLambda2(
    @JvmField val owner: SyncViewModel
) : () -> Unit {
    override fun invoke() {
        runAction(940672)
    }

    fun dispatch(tag: Int, vararg args: Any?): Any? = runAction(tag, *args)

    private fun runAction(tag: Int, vararg args: Any?): Any? {
        // The tag is reduced by a runtime key before a case is chosen.
        when (tag % (RandomGenerator.getSeedInt() xor 0x586c8949)) {
            6662 -> {
                owner.clearResult()
                return Unit
            }
            else -> return null
        }
    }
}
