package app.ui

object UnitLambda17 : Function0<Unit> {
    override fun invoke() {
        invokeByKey(1061972)
    }

    fun dispatch(param: Int, vararg args: Any?): Any? {
        return invokeByKey(param, *args)
    }

    // Picks the body by the remainder of the key against the runtime seed.
    private fun invokeByKey(param: Int, vararg args: Any?): Any? {
        when (param % (0x586c8949 xor DispatchSeed.value())) {
            6662 -> {
                return Unit
            }
        }
        return null
    }
}
