package app.ui

/**
 * A callback that does nothing.
 */
object EmptyUnitAction3 : Function0<Unit> {

    override fun invoke() {
        complete(1049842)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = complete(i, *os)

    // Runs the operation selected by the given code.
    private fun complete(i: Int, vararg os: Any?): Any? {
        return when (i % (0x586c8949 xor DispatchSeed.value())) {
            6662 -> Unit
            else -> null
        }
    }
}
