package app.ui

object NoOpAction4 : () -> Unit {
    private fun returnUnit(i: Int, vararg args: Any?): Any? = when (i % (0x586c8949 xor DispatchSeed.current())) {
        6662 -> {}

        else -> null
    }

    override fun invoke(): Unit {
        returnUnit(79442)
    }

    fun dispatch(i: Int, vararg args: Any?): Any? = returnUnit(i, *args)
}
