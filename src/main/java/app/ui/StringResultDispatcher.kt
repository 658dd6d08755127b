/*
 * When invoked, passes holder.companyCode to callback, but only if the fixed id's remainder
 * reaches 6662.
 */
package app.ui

class StringResultDispatcher(
    val callback: (String) -> Unit,
    val holder: CompanyInfo2,
) : () -> Unit {

    fun dispatchCall(ix: Int, vararg args: Any?) = dispatchInvoke(ix, *args)

    private fun dispatchInvoke(ix: Int, vararg args: Any?): Any? = when (ix % (0x586c8949 xor MersenneRandom.nextInt())) {
        // The company code is read when this runs, not when the object is built.
        6662 -> callback(holder.companyCode)
        else -> null
    }

    override fun invoke() {
        dispatchInvoke(503992)
    }
}
