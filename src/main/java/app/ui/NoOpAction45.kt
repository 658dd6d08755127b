/*
 * A singleton no-argument action whose invoke has no effect. Its dispatcher returns only Unit or
 * null, depending on the call code.
 */
package app.ui

object NoOpAction45 : () -> Unit {
    override fun invoke() {
        returnUnit(588902)
    }

    private fun returnUnit(i: Int, vararg o: Any?): Any? = when (i % (0x586c8949 xor DispatchKey.value())) {
        6662 -> Unit
        else -> null
    }

    fun dispatch(i: Int, vararg o: Any?): Any? = returnUnit(i, *o)
}
