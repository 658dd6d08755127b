/*
 * Zero-argument function whose invoke forwards a fixed constant to invokeCase. invokeCase returns
 * Unit for remainder 6662 and null otherwise, and invoke ignores the result.
 */
package app.ui

object UnitSupplier2 : () -> Unit {
    override fun invoke() {
        invokeCase(1122622)
    }

    private fun invokeCase(caseValue: Int, vararg args: Any?): Any? {
        when (caseValue % (0x586c8949 xor DispatchSeed.current())) {
            6662 -> {
                return Unit
            }
        }
        return null
    }

    fun dispatch(caseNum: Int, vararg args: Any?): Any? {
        return invokeCase(caseNum, *args)
    }
}
