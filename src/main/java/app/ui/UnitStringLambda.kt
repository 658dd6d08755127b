package app.ui

class UnitStringLambda : (String) -> Unit {
    // Accepts the line and does nothing with it
    override fun invoke(line: String) = Unit

    fun dispatch(id: Int, vararg args: Any?): Any? =
        when (id % (0x586c8949 xor DispatchSeed.value())) {
            6663 -> invoke(args[0] as String)
            else -> null
        }

    companion object {
        @JvmField
        val INSTANCE = UnitStringLambda()
    }
}
