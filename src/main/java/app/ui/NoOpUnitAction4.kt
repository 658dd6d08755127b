package app.ui

object NoOpUnitAction4 : () -> Unit {
    override fun invoke() {
        dispatch(358432)
    }

    fun invokeById(id: Int, vararg args: Any?): Any? = dispatch(id, *args)

    // The body to run is picked from the id modulo a runtime key.
    private fun dispatch(id: Int, vararg args: Any?): Any? {
        when (id % (0x586c8949 xor DispatchKey.current())) {
            6662 -> return Unit
            else -> return null
        }
    }
}
