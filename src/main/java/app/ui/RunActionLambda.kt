package app.ui

import kotlin.jvm.internal.Lambda

class RunActionLambda(val action: Function0<Unit>) : Lambda<Unit>(0), Function0<Unit> {
    // Calls are routed by their remainder against a divisor computed at runtime.
    private fun dispatch(i: Int, vararg x: Any?): Any? {
        when (i % (0x586C8949 xor DispatchKey.value())) {
            6662 -> {
                action.invoke()
                return Unit
            }
        }
        return null
    }

    override fun invoke() = dispatch(0x5A782) as Unit

    fun callById(i: Int, vararg x: Any?): Any? = dispatch(i, *x)
}
