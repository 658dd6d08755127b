/*
 * Acts as a no-op callback. Invoking it returns Unit on remainder 6662 and null otherwise.
 */
package app.ui

object UnitAction11 : () -> Unit {
    private fun handle(i: Int, vararg objArr: Any?): Any? {
        when (i % (0x586c8949 xor SwitchSeed.value())) {
            6662 -> return Unit
        }
        return null
    }

    override fun invoke() {
        handle(1134752)
    }

    fun dispatch(i: Int, vararg objArr: Any?): Any? = handle(i, *objArr)
}
