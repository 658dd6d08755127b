/*
 * Each invoke passes a fixed code, and dispatch yields Unit on remainder 6662 and null for any
 * other remainder.
 */
package app.ui

// No-op lambda returning Unit.
class UnitNoOpLambda3 : () -> Any? {

    override fun invoke(): Any? = dispatch(516122)

    fun dispatch(code: Int, vararg args: Any?): Any? {
        return when (code % (0x586c8949 xor DispatchKey.value())) {
            6662 -> Unit
            else -> null
        }
    }
}
