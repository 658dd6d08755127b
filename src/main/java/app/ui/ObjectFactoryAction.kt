package app.ui

/**
 * Creates a new [PatternFetcher] on every call.
 */
object ObjectFactoryAction : Function0<PatternFetcher> {

    override fun invoke(): PatternFetcher {
        return create(309912) as PatternFetcher
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = create(i, *os)

    // Runs the operation selected by the given code.
    private fun create(i: Int, vararg os: Any?): Any? {
        return when (i % (0x586c8949 xor DispatchSeed.value())) {
            6662 -> PatternFetcher()
            else -> null
        }
    }
}
