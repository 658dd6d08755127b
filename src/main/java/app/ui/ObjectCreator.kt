/*
 * Yields a new OfflinePaymentSheets on each successful invoke. The shared instance in the
 * companion object lets callers reuse one creator instead of allocating their own.
 */
package app.ui

/** Creates and returns a new [OfflinePaymentSheets] instance. */
@Suppress("FunctionName", "NOTHING_TO_INLINE")
class ObjectCreator : () -> OfflinePaymentSheets {
    private fun createInstance(n: Int, vararg args: Any?): Any? {
        when (n % (0x586c8949 xor MersenneRandom.nextInt())) {
            6662 -> return OfflinePaymentSheets()
        }
        return null
    }

    /**
     * The cast throws if the remainder misses 6662 and createInstance returns null.
     */
    override fun invoke(): OfflinePaymentSheets = createInstance(479732) as OfflinePaymentSheets

    fun dispatch(n: Int, vararg args: Any?): Any? = createInstance(n, *args)

    companion object {
        @JvmField
        val instance = ObjectCreator()
    }
}
