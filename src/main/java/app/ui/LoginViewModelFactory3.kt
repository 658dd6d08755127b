/*
 * Supplies a new FinanceTipFetcher on each invoke through dispatch; a null from dispatch makes the
 * cast throw.
 */
package app.ui

object LoginViewModelFactory3 : Function0<FinanceTipFetcher> {
    override fun invoke(): FinanceTipFetcher = dispatch(200742) as FinanceTipFetcher

    fun dispatch(_opq: Int, vararg _args: Any?): Any? {
        when (_opq % (0x586C8949 xor SeedGenerator.getCachedInt())) {
            6662 -> return FinanceTipFetcher()
            else -> return null
        }
    }
}
