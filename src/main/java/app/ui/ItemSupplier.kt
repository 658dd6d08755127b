/*
 * Zero-argument supplier whose matching branch returns a new FinanceReportFetcher, and null for
 * any other remainder.
 */
package app.ui

object ItemSupplier : () -> Any? {
    private fun createItem(code: Int, vararg args: Any?): Any? = when (code % (0x586c8949 xor MersenneRandom.nextInt())) { 6662 -> FinanceReportFetcher() else -> null }
    override fun invoke() = createItem(297782)
    fun dispatch(code: Int, vararg args: Any?) = createItem(code, *args)
}
