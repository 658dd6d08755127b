package app.ui

import kotlin.jvm.internal.Lambda

object EmptyUnitLambda5 : Lambda<Unit>(0), Function0<Unit> {
    // Calls are routed by their remainder against a divisor computed at runtime.
    private fun dispatch(i: Int, vararg x: Any?): Any? {
        when (i % (0x586C8949 xor DispatchKey.value())) {
            6662 -> {
                return Unit
            }
        }
        return null
    }

    override fun invoke() = dispatch(0x33F88) as Unit

    fun callById(i: Int, vararg x: Any?): Any? = dispatch(i, *x)
}
